// Stand-in for Compose UI's Dp value class under its machine name: the boxed Dp (its value o) and the statics (equality and text).
package Y0

class e_2(@JvmField val o: Float) {
    override fun equals(other: Any?) = other is e_2 && other.o == o
    override fun hashCode() = o.hashCode()
    override fun toString() = b(o)

    companion object {
        @JvmStatic
        fun a(a: Float, b: Float): Boolean = a == b

        @JvmStatic
        fun b(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
    }
}
