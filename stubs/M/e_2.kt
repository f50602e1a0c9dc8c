// Stand-in for the restart lambda of app/util4's selectionHandleIcon under its machine name.
package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class e_2(private val changed: Int, private val modifier: f0.o_2?, private val isVisible: Function0<*>?, private val isLeft: Boolean) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util4.selectionHandleIcon(updateChangedFlags(changed or 1), composer as T.r_2, modifier, isVisible, isLeft)
    }
}
