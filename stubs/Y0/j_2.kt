// Stand-in for Compose UI's IntSize value class, boxed, under its machine name: width and height packed in a Long (width high).
package Y0

class j_2(@JvmField val a: Long)
