/*
 * Lets app.time code name java.time.Clock simply as Clock.
 */
package app.time

typealias Clock = java.time.Clock
