// Stand-in for restart lambdas that R8 merged into D3.a_2 (one class, told apart by kind): kind 3 composes app/util5's ActionButtonBar again.
package D3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class a_2(private val modifier: f0.o_2, private val onClick: Function0<*>, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            3 -> app.util5.ActionButtonBar(updateChangedFlags(changed or 1), composer as T.r_2, modifier, onClick)
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
