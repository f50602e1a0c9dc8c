// Stand-in for the restart lambdas that R8 merged into M.N; kind 1 composes app/util4's simpleLayout again.
package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class N(private val modifier: f0.o_2?, private val content: b0.a_2, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> app.util4.simpleLayout(modifier, content, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
