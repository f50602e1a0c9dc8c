// Stand-in for Compose UI's Size as a boxed value under its machine name: the packed size (a_3: the width's float bits high, the height's low), and isEmpty (e).
package l0

class f_2(@JvmField val a_3: Long) {
    override fun equals(other: Any?) = other is f_2 && other.a_3 == a_3
    override fun hashCode() = a_3.hashCode()
    override fun toString() = "Size(" + Float.fromBits((a_3 ushr 32).toInt()) + ", " + Float.fromBits(a_3.toInt()) + ")"

    companion object {
        /** isEmpty: a side of zero or less */
        @JvmStatic
        fun e(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
