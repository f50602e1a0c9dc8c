// Stand-in for restart lambdas that R8 merged into M3.b_2 (one class, told apart by kind): kind 1 composes app/util5's BackNavigationBar again.
package M3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class b_2(private val navController: b3.c_2, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> app.util5.BackNavigationBar(navController, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
