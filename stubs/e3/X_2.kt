// Stand-in for the restart lambdas that R8 merged into e3.X_2; kind 1 composes app/util4's labelButton again.
package e3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes labelButton for kind 1 only; any other kind throws UnsupportedOperationException.
 */
class X_2(
    private val modifier: f0.o_2?, private val onClick: Function0<*>?, private val enabled: Boolean, private val colors: R.f0_2?,
    private val interactionSource: A.m_2?, private val label: String?, private val changed: Int, private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> app.util4.labelButton(modifier, onClick, enabled, colors, interactionSource, label, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
