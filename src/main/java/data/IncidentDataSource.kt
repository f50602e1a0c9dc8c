/*
 * Gives app.valdevel.IncidentMapper the name IncidentDataSource in package data.
 */
package data

typealias IncidentDataSource = app.valdevel.IncidentMapper
