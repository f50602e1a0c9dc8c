// Stands in for Compose UI's TextGeometricTransform under its machine name, kept as data.
package X0

class o_2(@JvmField val a: Float, @JvmField val b: Float) {
    override fun equals(other: Any?) = other is o_2 && other.a == a && other.b == b
    override fun hashCode() = a.hashCode() * 31 + b.hashCode()
    override fun toString() = "TextGeometricTransform(scaleX=$a, skewX=$b)"

    companion object {
        /** None: no scale, no skew */
        @JvmField val c = o_2(1f, 0f)
    }
}
