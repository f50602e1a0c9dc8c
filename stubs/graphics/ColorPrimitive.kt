// Stand-in for Compose UI's Color under the name graphics.ColorPrimitive that the Java files use: its statics, and the boxed value (a material.ThemeColors) that a Java file makes to provide a colour.
package graphics

import androidx.compose.ui.graphics.Black

class ColorPrimitive(value: Long) : material.ThemeColors(value) {
    companion object {
        /** Color.Black */
        @JvmField
        val Black: Long = Long.Black
    }
}
