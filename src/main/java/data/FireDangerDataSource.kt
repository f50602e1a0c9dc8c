/*
 * Gives app.valdevel.ValdeVelRepository the name FireDangerDataSource in package data.
 */
package data

typealias FireDangerDataSource = app.valdevel.ValdeVelRepository
