/*
 * Makes time.Timestamp usable in app.datetime under the same simple name.
 */
package app.datetime

typealias Timestamp = time.Timestamp
