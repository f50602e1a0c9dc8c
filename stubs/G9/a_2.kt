// Stand-in for ThreeTen's ChronoField under its machine name: java.time's ChronoField.
package G9

typealias a_2 = java.time.temporal.ChronoField
