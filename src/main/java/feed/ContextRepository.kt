/*
 * Another name for LocationMonitor; both name one type.
 */
package feed

typealias ContextRepository = app.location.monitor.LocationMonitor
