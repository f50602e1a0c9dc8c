// Stand-in for restart lambdas that R8 merged into C3.b_2 (one class, told apart by kind): kind 6 composes app/util5's SearchRoute again, kind 7 its PriviNiaRoute.
package C3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class b_2(private val navController: b3.c_2, private val changed: Int, private val kind: Int, private val model: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            6 -> app.util5.SearchRoute(navController, model as R3.r_2?, composer as T.r_2, updateChangedFlags(changed or 1))
            7 -> app.util5.PriviNiaRoute(navController, model as T3.r_2?, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
