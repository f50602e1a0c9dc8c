// Stand-in for the restart lambda of app/util5's SearchContent under its machine name.
package R3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class d_2(
    private val state: o_2, private val onQuery: Function1<*, *>?, private val onBack: Function0<*>?, private val onSelect: Function1<*, *>?,
    private val changed: Int, private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util5.SearchContent(state, onQuery, onBack, onSelect, composer as T.r_2, updateChangedFlags(changed or 1), defaults)
    }
}
