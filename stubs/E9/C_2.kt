// Stand-in for ThreeTen's TextStyle under its machine name: java.time's TextStyle.
package E9

typealias C_2 = java.time.format.TextStyle
