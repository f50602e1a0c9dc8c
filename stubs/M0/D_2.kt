// Stands in for Compose UI's SpanStyle defaults under their machine name.
package M0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.unit.sp

object D_2 {
    /** DefaultFontSize */
    @JvmField val a: Long = 14.sp
    /** DefaultLetterSpacing */
    @JvmField val b: Long = 0.sp
    /** DefaultBackgroundColor */
    @JvmField val c: Long = Color.Transparent
}
