// Stand-in for R8's helper of an unboxed enum under its machine name: R8 keeps such an enum as its ordinal + 1 (0 for null), and c gives the ordinal back.
package v

object j_2 {
    /** ordinal */
    @JvmStatic
    fun c(value: Int): Int = value - 1
}
