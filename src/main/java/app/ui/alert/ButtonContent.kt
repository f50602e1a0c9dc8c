/*
 * Draws a button's content as a label with an optional icon, in an order fixed by the mode the
 * constructor picks. The (icon, label) constructor sets mode 0, which draws the icon first, and
 * the (label, icon) constructor sets mode 1, which draws the label first. Both branches skip all
 * work when the flags give 16 under mask 0x51 and the composer is skipping, and both read bodyText
 * from the Typography consumed from TypographyLocals.
 */
package app.ui.alert

import app.layout.ButtonScope
import app.layout.Spacers
import app.material.IconDisplay
import app.material.TextDisplay
import app.material.Typography
import app.material.TypographyLocals
import app.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import app.ui.ModifierCompanion
import app.vector.ImageVector

class ButtonContent private constructor(
    val mode: Int,
    val label: String,
    val icon: ImageVector?) : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(
        buttonScope: ButtonScope,
        composer: Composer,
        int: Int
    ) {
        val companion = ModifierCompanion.INSTANCE
        if (mode == 0) {
            // For example, int 16 masks to 16 and skips if the composer is skipping, while int 17
            // masks to 17 and always draws.
            if ((int and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Icon before the label
                composer.startReplaceableGroup(-835482900)
                // In mode 0 the spacer sits between the icon and the label. Without an icon the
                // label is drawn alone, but the replaceable group is still started and ended.
                if (icon != null) {
                    IconDisplay.icon(icon, null, null, 0L, composer, 48, 12)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.j(companion, 10))
                }
                composer.end(false)
                val style = (composer.consume(TypographyLocals.localTypography) as Typography).bodyText
                TextDisplay.text(label, null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false,
                    0, 0, null, style, composer, 0, 0, 65022)
            }
        } else {
            if ((int and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Label before the icon
                val style = (composer.consume(TypographyLocals.localTypography) as Typography).bodyText
                TextDisplay.text(label, null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false,
                    0, 0, null, style, composer, 0, 0, 65022)
                if (icon != null) {
                    IconDisplay.icon(icon, null, null, 0L, composer, 48, 12)
                    Spacers.spacer(composer,
                        androidx.compose.foundation.layout.b_2.l(
                            androidx.compose.foundation.layout.c_2.j(companion, 10), 8, 0.0f, 0.0f, 0.0f, 14))
                }
            }
        }
    }

    constructor(
        label: String,
        icon: ImageVector?) : this(1, label, icon) {
    }

    constructor(
        icon: ImageVector?,
        label: String) : this(0, label, icon) {
    }
}
