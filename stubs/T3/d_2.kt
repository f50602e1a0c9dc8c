// Stand-in for the restart lambda that R8 made one class for app/util5's ErrorState and ErrorBanner, under its machine name: the constructor says which it composes again.
package T3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class d_2 private constructor(
    private val kind: Int, private val subject: Any?, private val action: Function0<*>, private val argument: Any?, private val value: Int,
    private val changed: Int, private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /** ErrorState(modifier, exception, messageRes, onRetry) */
    constructor(modifier: f0.o_2, exception: Exception, messageRes: Int, onRetry: Function0<*>, changed: Int) :
        this(2, modifier, onRetry, exception, messageRes, changed, 0)

    /** ErrorBanner(state, onAdd, onOpen) */
    constructor(state: n_2, onAdd: Function0<*>, onOpen: Function2<*, *, *>?, changed: Int, defaults: Int) :
        this(0, state, onAdd, onOpen, 0, changed, defaults)

    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> app.util5.ErrorBanner(subject as n_2, action, argument as Function2<*, *, *>?, composer as T.r_2, updateChangedFlags(changed or 1), defaults)
            else -> app.util5.ErrorState(subject as f0.o_2, argument as Exception, value, action, composer as T.r_2, updateChangedFlags(changed or 1))
        }
    }
}
