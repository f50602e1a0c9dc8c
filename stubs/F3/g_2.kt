// Stand-in for restart lambdas that R8 merged into F3.g_2 (one class, told apart by kind): kind 2 composes app/util5's PageRoute again.
package F3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class g_2(private val page: p3.k_2, private val model: V3.u_2?, private val flag: Boolean, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> app.util5.PageRoute(page, model, flag, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
