// Stands in for Compose UI's TextMotion under its machine name, kept as data.
package X0

class q_2(@JvmField val a: Int, @JvmField val b: Boolean) {
    override fun equals(other: Any?) = other is q_2 && other.a == a && other.b == b
    override fun hashCode() = a * 31 + b.hashCode()
    override fun toString() = if (this == c) "TextMotion.Static" else "TextMotion.Animated"

    companion object {
        /** Static: linearity FontHinting (2), no subpixel text positioning */
        @JvmField val c = q_2(2, false)
    }
}
