// Stand-in for Compose UI's ColorSpaces under the name app.window.WindowColors: the sRGB space (baseColor), the one that the stand-in's colours are packed in.
package app.window

import android.graphics.ColorSpace

object WindowColors {
    /** ColorSpaces.Srgb */
    @JvmField
    val baseColor: ColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
}
