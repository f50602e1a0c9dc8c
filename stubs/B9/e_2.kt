// Stand-in for Compose UI's sp functions under their machine name.
package B9

import androidx.compose.ui.unit.sp

object e_2 {
    @JvmStatic
    fun T(value: Int): Long = value.sp

    @JvmStatic
    fun S(value: Double): Long = value.sp
}
