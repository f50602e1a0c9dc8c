// Stand-in for Compose UI's Color under the name graphics.ColorPrimitive that the Java files use: its statics, and the boxed value (a material.ThemeColors) that a Java file makes to provide a colour, with the packed colour (value) that a converter reads.
package graphics

import androidx.compose.ui.graphics.Black

class ColorPrimitive(value: Long) : material.ThemeColors(value) {
    /** Color.value: the packed colour */
    @JvmField
    val value: Long = value

    companion object {
        /** Color.Black */
        @JvmField
        val Black: Long = Long.Black
    }
}
