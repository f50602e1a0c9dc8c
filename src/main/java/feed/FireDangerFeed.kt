/*
 * Another name for DistrictRefresher; both name one type.
 */
package feed

typealias FireDangerFeed = app.location.monitor.DistrictRefresher
