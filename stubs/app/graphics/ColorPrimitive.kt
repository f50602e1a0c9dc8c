// Stand-in for Compose UI's Color statics under the name that the files use.
package app.graphics

object ColorPrimitive {
    /** Color.Unspecified */
    @JvmField
    val DEFAULT_VALUE: Long = 16L

    /** Color.Black, the fill that a material icon's path takes */
    @JvmField
    val DEFAULT: Long = androidx.compose.ui.graphics.Color(0xFF000000)
}
