/*
 * Stores the text, icon, colors, click callback and description for SharedUtilsKt.simpleButton and
 * replays that call on invoke, ignoring the Int parameter. changedFlags gets its lowest bit set
 * through updateChangedFlags, and defaultFlags is passed as stored.
 */
package app.ui.alert

import app.material.ButtonColors
import app.runtime.Composer
import app.runtime.ComposerHelpers
import app.util3.SharedUtilsKt
import app.ui.Modifier
import app.vector.ImageVector

class TextRenderer(
    val text: String,
    val modifier: Modifier?,
    val icon: ImageVector?,
    val colors: ButtonColors?,
    val color: Long,
    val onClick: Function0<*>?,
    val contentDescription: String?,
    val changedFlags: Int,
    val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        SharedUtilsKt.simpleButton(text, modifier, icon, colors, color, onClick,
            contentDescription, composer,
            ComposerHelpers.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
