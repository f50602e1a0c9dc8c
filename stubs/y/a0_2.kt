// Stand-in for Compose foundation's Orientation under its machine name.
package y

enum class a0_2 { Vertical, Horizontal }
