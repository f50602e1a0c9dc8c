/*
 * Builds a vertical scroll modifier during composition: a ScrollSemanticsElement is passed through
 * v0.f_2.e with the scroll state, fling behavior and flags, and a ScrollingLayoutElement for the
 * same state and direction is chained after it.
 */
package androidx.compose.foundation

import T.r_2
import f0.o_2
import kotlin.jvm.internal.Lambda
import app.ui.F0_2
import y.X_2
import y.a0_2

class f_2(
    @JvmField val scrollState: F0_2,
    @JvmField val reverse: Boolean,
    @JvmField val flingBehavior: X_2?,
    @JvmField val enabled: Boolean
) : Lambda<o_2>(3), Function3<o_2, r_2, Int, o_2> {
    override fun invoke(modifier: o_2, composer: r_2, i: Int): o_2 {
        composer.U(1478351300)
        val scrollState = this.scrollState
        val reverse = this.reverse
        val flingBehavior = this.flingBehavior
        val enabled = this.enabled
        // Orientation is fixed to Vertical, while reverse and enabled go both into the elements
        // and into this call.
        val result = v0.f_2.e(
            ScrollSemanticsElement(scrollState, reverse, flingBehavior, enabled), scrollState,
            a0_2.Vertical, enabled, reverse, flingBehavior, scrollState.c, null, composer, 64
        ).o(ScrollingLayoutElement(scrollState, this.reverse))
        composer.q(false)
        return result
    }
}
