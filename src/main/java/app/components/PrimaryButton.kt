package app.components

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.util2.PrimaryButton

/**
 * The app's PrimaryButton (app/ui/util2) as the decompiled files call it: with the composer, the changed flags and a mask
 * of the arguments that take their defaults (bit 2 icon, bit 3 colors, bit 4 enabled).
 */
fun primaryButton(
    text: String, modifier: Modifier, icon: Painter?, colors: ButtonColors?, enabled: Boolean, onClick: Function0<*>?,
    composer: Composer, changed: Int, defaults: Int
) {
    val shownIcon = if (defaults and 4 != 0) null else icon
    val isEnabled = if (defaults and 16 != 0) true else enabled
    val click: () -> Unit = { onClick!!.invoke() }
    if (defaults and 8 != 0) {
        PrimaryButton(text, modifier, shownIcon, enabled = isEnabled, onClick = click)
    } else {
        PrimaryButton(text, modifier, shownIcon, colors!!, isEnabled, click)
    }
}
