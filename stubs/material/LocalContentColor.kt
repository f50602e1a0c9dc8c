// Stand-in for Material 3's LocalContentColor as the Java files read it: its value boxed (material.ThemeColors); where nothing boxed is provided, the box of the content colour in force.
package material

import androidx.compose.runtime.Composer

class BoxedContentColorLocal internal constructor() : runtime.CompositionLocal<ThemeColors>({ ThemeColors(androidx.compose.ui.graphics.Color(0xFF000000)) }) {
    override fun defaultValue(composer: Composer): ThemeColors =
        ThemeColors(composer.consume(androidx.compose.material3.LocalContentColor))
}

object LocalContentColor {
    @JvmField
    val themeColors: runtime.CompositionLocal<ThemeColors> = BoxedContentColorLocal()
}

/** The same local, under the name that the files provide it by. */
object ProvidedValues {
    @JvmField
    val localContentColor: runtime.CompositionLocal<ThemeColors> = LocalContentColor.themeColors
}
