// Stand-in for the restart lambda of app/util5's BindViewModelFlow under its machine name.
package A3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class e_2(private val handle: L1.V_2, private val key: String, private val onChange: Function1<*, *>, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util5.BindViewModelFlow(handle, key, onChange, composer as T.r_2, updateChangedFlags(changed or 1))
    }
}
