// Stand-in for the restart lambdas that R8 merged into B0.a0_2; kind 5 composes app/util4's handlePopup again.
package B0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class a0_2(private val positionProvider: M.k_2?, private val alignment: f0.c_2?, private val content: b0.a_2?, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            5 -> app.util4.handlePopup(positionProvider, alignment, content, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
