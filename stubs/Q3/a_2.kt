// Stand-in for the restart lambdas that R8 merged into Q3.a_2; kind 1 composes app/util4's introScreen again, kind 3 app/util5's PriviNiaCard.
package Q3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class a_2(private val changed: Int, private val kind: Int, private val onContinue: C3.i_2?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> app.util4.introScreen(onContinue, composer as T.r_2, updateChangedFlags(changed or 1))
            3 -> app.util5.PriviNiaCard(onContinue!!, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
