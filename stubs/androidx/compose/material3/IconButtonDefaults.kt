// Stand-in for Compose Material 3's IconButtonColors and IconButtonDefaults: the colours of an icon button, kept as data.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy

class IconButtonColors(
    @JvmField val containerColor: Color,
    @JvmField val contentColor: Color,
    @JvmField val disabledContainerColor: Color,
    @JvmField val disabledContentColor: Color
) {
    fun copy(
        containerColor: Color = this.containerColor,
        contentColor: Color = this.contentColor,
        disabledContainerColor: Color = this.disabledContainerColor,
        disabledContentColor: Color = this.disabledContentColor
    ) = IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

object IconButtonDefaults {
    /** A transparent container; the content takes the current content colour, faded when disabled, as Material's do. */
    fun iconButtonColors(): IconButtonColors {
        val content = LocalContentColor.current
        return IconButtonColors(Color(0x00000000), content, Color(0x00000000), content.copy(alpha = 0.38f))
    }
}
