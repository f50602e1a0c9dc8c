// Stand-in for Compose UI's IntOffset value class, boxed, under its machine name: x and y packed in a Long.
package Y0

class h_2(@JvmField val a: Long)
