/*
 * Another name for IncidentRefresher; both name one type.
 */
package feed

typealias IncidentFeed = app.location.monitor.IncidentRefresher
