// Stand-in for the restart lambda of app/util4's textField under its machine name: composes it again with the values it was given.
package e3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes textField with the captured arguments; as in Compose, force is ignored and only the
 * first changed mask gets bit 1.
 */
class h_2(
    private val value: String, private val onValueChange: Function1<String, Unit>, private val modifier: f0.o_2?,
    private val textStyle: M0.J_2?, private val labelContent: Function2<*, *, *>?, private val trailingContent: Function2<*, *, *>?,
    private val isError: Boolean, private val visualTransformation: K5.i_2?, private val keyboardOptions: I.b0_2?,
    private val keyboardActions: I.a0_2?, private val singleLine: Boolean, private val interactionSource: A.m_2?,
    private val shape: m0.I_2?, private val changed: Int, private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util4.textField(
            value, onValueChange, modifier, textStyle, labelContent, trailingContent, isError, visualTransformation, keyboardOptions,
            keyboardActions, singleLine, interactionSource, shape, composer as T.r_2, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        )
    }
}
