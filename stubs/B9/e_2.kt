// Stand-in for Compose UI's sp functions, TextUnit's isUnspecified and TextOverflow's equals, which R8 placed in B9.e_2.
package B9

import androidx.compose.ui.unit.sp

object e_2 {
    @JvmStatic
    fun T(value: Int): Long = value.sp

    @JvmStatic
    fun S(value: Double): Long = value.sp

    /** isUnspecified: a TextUnit with no unit type */
    @JvmStatic
    fun V(unit: Long): Boolean = (unit and 0xFF00000000L) == 0L

    /** TextOverflow's equals */
    @JvmStatic
    fun L(a: Int, b: Int): Boolean = a == b
}
