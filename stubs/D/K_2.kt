// Stand-in for the restart lambdas that R8 merged into D.K_2; kind 0 composes app/util4's lazyLayout again.
package D

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.reflect.KProperty0

class K_2(
    private val itemProvider: KProperty0<*>?, private val modifier: f0.o_2?, private val state: T_2?,
    private val measurePolicy: Function2<*, *, *>?, private val changed: Int, private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> app.util4.lazyLayout(itemProvider, modifier, state, measurePolicy, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
