// Stand-in for the selection handle's popup content under its machine name: the handle icon with the handle's semantics.
package M

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class c_2(
    private val viewConfiguration: E0.W0_2,
    private val minTouchTargetSize: Long,
    private val isLeft: Boolean,
    private val semanticsModifier: Modifier,
    private val offsetProvider: k_2?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        app.util4.selectionHandleIcon(0, composer as T.r_2, semanticsModifier as f0.o_2, { offsetProvider != null }, isLeft)
    }
}
