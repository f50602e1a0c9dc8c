// Stand-in for the app text field's decoration-box lambda under its machine name: the label, the field and the trailing content in a column (nothing is drawn).
package e3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLayout

class i_2(
    private val modifier: Modifier?,
    private val shape: Any?,
    private val isError: Boolean,
    private val trailingContent: Function2<*, *, *>?,
    private val value: String,
    private val labelContent: Function2<*, *, *>?,
    private val focusedState: State<Boolean>
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        emitLayout(true, Modifier, composer) {
            (labelContent as Function2<Composer, Int, Any?>?)?.invoke(composer, 0)
            emitLayout(false, Modifier, composer) {
                innerTextField.invoke(composer, 0)
                (trailingContent as Function2<Composer, Int, Any?>?)?.invoke(composer, 0)
            }
        }
    }
}
