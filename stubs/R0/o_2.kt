// Stands in for Compose UI's FontFamily statics under their machine name: the default family.
package R0

import androidx.compose.ui.text.font.FontFamily

object o_2 {
    /** FontFamily.Default: the platform's font, no font resources */
    @JvmField val o: FontFamily = FontFamily(emptyList())
}
