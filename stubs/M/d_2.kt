// Stand-in for the restart lambda of app/util4's selectionHandle under its machine name.
package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class d_2(
    private val offsetProvider: k_2?, private val isStartHandle: Boolean, private val direction: X0.h_2?,
    private val handlesCrossed: Boolean, private val minTouchTargetSize: Long, private val modifier: f0.o_2?, private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util4.selectionHandle(
            offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, modifier, composer as T.r_2,
            updateChangedFlags(changed or 1)
        )
    }
}
