// Stand-in for restart lambdas that R8 merged into F3.j_2 (one class, told apart by kind): kind 2 composes app/util5's EmptyMessage again.
package F3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class j_2(private val changed: Int, private val kind: Int, private val modifier: f0.o_2) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> app.util5.EmptyMessage(modifier, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
