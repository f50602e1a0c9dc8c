/*
 * Makes NamedZoneData of app.privinia.db usable as WatchZoneEntity here.
 */
package app.database

typealias WatchZoneEntity = app.privinia.db.NamedZoneData
