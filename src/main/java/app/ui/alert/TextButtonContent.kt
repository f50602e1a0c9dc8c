/*
 * Serves three roles chosen by mode, all tied to the stored text. Mode 0 and any value other than
 * 1 treat the receiver as a Modifier and return it with its semantics cleared and replaced by a
 * lambda built from the text: DescriptionSemanticsLambda for mode 0 and TextSemanticsLambda
 * otherwise. Mode 1 draws the text with the theme's label style and the current content color,
 * then returns Unit.
 */
package app.ui.alert

import app.handlers.TextSemanticsLambda
import app.ui.callbacks.DescriptionSemanticsLambda
import app.material.LocalContentColor
import app.material.TextDisplay
import app.material.ThemeColors
import app.runtime.Composer
import app.runtime.ComposerConstants
import app.semantics.SemanticsFunctions
import androidx.compose.ui.text.TextStyle
import app.theme.AppTypography
import app.theme.TextStylesLocal
import app.ui.Modifier

class TextButtonContent(
    val text: String,
    val mode: Int) : Function3<Any, Composer, Int, Any> {
    override fun invoke(
        receiver: Any,
        composer: Composer,
        int: Int
    ): Any {
        return when (mode) {
            0 -> {
                val modifier = receiver as Modifier
                composer.startReplaceableGroup(-1266973050)
                composer.startReplaceableGroup(-206016590)
                val changed = composer.changed(text)
                var remembered = composer.rememberedValue()
                // The lambda is remembered across recompositions and rebuilt only when the text
                // changed or nothing was stored yet, so an unchanged text reuses the same
                // instance.
                if (changed || remembered === ComposerConstants.empty) {
                    remembered = DescriptionSemanticsLambda(text, 16)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<*, *>
                composer.end(false)
                val result = SemanticsFunctions.clearAndSetSemantics(modifier, function)
                composer.end(false)
                result
            }
            1 -> {
                // Under mask 0x51 the value 16 means nothing needs redrawing. With int 16 and a
                // skipping composer the text is not drawn, yet Unit is still returned.
                if ((int and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1342258445)
                    val textStyles = composer.consume(TextStylesLocal.localTextStyles) as AppTypography
                    composer.end(false)
                    // The label style from AppTypography is copied with the color consumed from
                    // LocalContentColor.
                    val style = TextStyle.copy(
                        textStyles.label,
                        (composer.consume(LocalContentColor.local) as ThemeColors).color,
                        0L, null, null, null, 0L, 0, 0L, null, null, 16777214)
                    TextDisplay.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65534)
                }
                Unit
            }
            else -> {
                val modifier = receiver as Modifier
                composer.startReplaceableGroup(-381069300)
                composer.startReplaceableGroup(757615235)
                val changed = composer.changed(text)
                var remembered = composer.rememberedValue()
                // Follows the same remember pattern as mode 0, keyed only on the text.
                if (changed || remembered === ComposerConstants.empty) {
                    remembered = TextSemanticsLambda(text, 9)
                    composer.updateRememberedValue(remembered)
                }
                val function = remembered as Function1<*, *>
                composer.end(false)
                val result = SemanticsFunctions.clearAndSetSemantics(modifier, function)
                composer.end(false)
                result
            }
        }
    }
}
