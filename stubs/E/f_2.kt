// Stand-in for the restart lambda of Compose foundation's HorizontalPager (app/util5's ExpandableSheet) under its machine name: composes it again with the arguments that it resolved.
package E

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class f_2(
    private val state: e_2, private val modifier: f0.o_2, private val contentPadding: B.p0_2, private val pageSize: n_2, private val beyondCount: Int,
    private val pageSpacing: Float, private val alignment: f0.f_2, private val flingBehavior: z.i_2, private val scrollEnabled: Boolean,
    private val reverseLayout: Boolean, private val key: Function1<*, *>?, private val nestedScroll: w0.a_2, private val snapPosition: z.o_2,
    private val content: b0.a_2, private val changed: Int, private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util5.ExpandableSheet(
            pageSpacing, beyondCount, updateChangedFlags(changed or 1), updateChangedFlags(changed1), contentPadding, state, pageSize,
            composer as T.r_2, content, alignment, modifier, key, nestedScroll, flingBehavior, snapPosition, scrollEnabled, reverseLayout
        )
    }
}
