// Stand-in for the restart lambda of Compose foundation's LazyList (app/util5's LazyListContent) under its machine name: composes it again with the arguments that it was given.
package C

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class p(
    private val modifier: f0.o_2, private val state: E_2, private val contentPadding: B.p0_2, private val reverseLayout: Boolean,
    private val flingBehavior: y.X_2, private val userScrollEnabled: Boolean, private val beyondCount: Int, private val horizontalAlignment: f0.e_2,
    private val verticalArrangement: B.i_2, private val verticalAlignment: f0.f_2?, private val horizontalArrangement: B.f_2?,
    private val content: Function1<*, *>, private val changed: Int, private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util5.LazyListContent(
            modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondCount, horizontalAlignment, verticalArrangement,
            verticalAlignment, horizontalArrangement, content, composer as T.r_2, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        )
    }
}
