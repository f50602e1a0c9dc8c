// Stand-in for the restart lambda of app/util4's textWithBoldParts under its machine name.
package e3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes textWithBoldParts with the captured arguments, OR-ing 1 into changed.
 */
class i0_2(
    private val textRes: Int, private val boldTextList: S8.b_2, private val style: M0.J_2?, private val modifier: f0.o_2?,
    private val textAlign: X0.i_2?, private val lineHeight: Long, private val color: Long, private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util4.textWithBoldParts(textRes, boldTextList, style, modifier, textAlign, lineHeight, color, composer as T.r_2, updateChangedFlags(changed or 1))
    }
}
