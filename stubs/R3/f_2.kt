// Stand-in for the restart lambda of app/util5's ObserveFlag under its machine name.
package R3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class f_2(private val changed: Int, private val flag: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util5.ObserveFlag(flag, composer as T.r_2, updateChangedFlags(changed or 1))
    }
}
