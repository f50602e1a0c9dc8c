/*
 * Another name for time.Timestamp; both name one type.
 */
package datetime

typealias Timestamp = time.Timestamp
