/*
 * Stores every argument of Widgets.textField, from the value and change callback to the colors,
 * single-line mode, visual transformation and interaction source, and replays that call when
 * invoked with a Composer. The Int parameter is ignored.
 */
package app.ui.alert

import app.graphics.InteractionSource
import app.input.VisualTransformation
import app.options.InputOptions
import app.runtime.Composer
import app.runtime.ComposerHelpers
import androidx.compose.ui.text.TextStyle
import app.textfield.FieldColors
import app.support.KeyboardActions
import app.ui.Modifier
import app.widgets.Widgets

class TextFieldRenderer(
    val value: String,
    val onValueChange: Function1<String, Unit>,
    val modifier: Modifier?,
    val textStyle: TextStyle?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val trailing: Function2<Composer, Int, Unit>?,
    val enabled: Boolean,
    val keyboardOptions: InputOptions?,
    val keyboardActions: KeyboardActions?,
    val fieldColors: FieldColors?,
    val singleLine: Boolean,
    val visualTransformation: VisualTransformation?,
    val interactionSource: InteractionSource?,
    val changedFlags: Int, val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // changedFlags gets its lowest bit set before updateChangedFlags. defaultFlags also goes
        // through updateChangedFlags but without that bit, unlike the other renderers here, which
        // pass defaultFlags as stored.
        Widgets.textField(this.value, this.onValueChange, this.modifier, this.textStyle,
            this.placeholder, this.trailing, this.enabled, this.keyboardOptions, this.keyboardActions,
            this.fieldColors, this.singleLine, this.visualTransformation, this.interactionSource,
            composer, ComposerHelpers.updateChangedFlags(this.changedFlags or 1),
            ComposerHelpers.updateChangedFlags(this.defaultFlags))
    }
}
