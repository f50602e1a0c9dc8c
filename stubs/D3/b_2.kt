// Stand-in for restart lambdas that R8 merged into D3.b_2 (one class, told apart by kind): kind 1 composes app/util5's AlertList again.
package D3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class b_2(
    private val modifier: f0.o_2, private val items: List<*>, private val flag: Boolean, private val onClick: Function2<*, *, *>,
    private val changed: Int, private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> app.util5.AlertList(modifier, items, flag, onClick, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
