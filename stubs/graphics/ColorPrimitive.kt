// Stand-in for Compose UI's Color statics under the name graphics.ColorPrimitive that the Java files use.
package graphics

import androidx.compose.ui.graphics.Black

object ColorPrimitive {
    /** Color.Black */
    @JvmField
    val Black: Long = Long.Black
}
