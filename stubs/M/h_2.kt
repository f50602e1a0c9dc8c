// Stand-in for the selection handle's composed drawing under its machine name: the handle's drawing kept as data (nothing is drawn).
package M

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

class h_2(private val kind: Int, private val isVisible: Function0<*>?, private val isLeft: Boolean) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        0 -> modifier.then(RecordedModifier("drawSelectionHandle", isLeft))
        else -> throw UnsupportedOperationException("composed modifier $kind is not stood in")
    }
}
