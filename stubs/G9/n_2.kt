// Stand-in for ThreeTen's TemporalField under its machine name: java.time's TemporalField.
package G9

typealias n_2 = java.time.temporal.TemporalField
