// Stand-in for Compose UI's Color.convert(colorSpace) under the name graphics.ColorFactory: a packed colour converted into a colour space, by the framework's Color (which packs colours as Compose does).
package graphics

import android.graphics.Color
import android.graphics.ColorSpace

object ColorFactory {
    /** Color.convert(colorSpace) */
    @JvmStatic
    fun convert(space: ColorSpace, color: Long): Long = Color.convert(color, space)
}
