/*
 * Lets app.time code name time.Timestamp simply as Timestamp.
 */
package app.time

typealias Timestamp = time.Timestamp
