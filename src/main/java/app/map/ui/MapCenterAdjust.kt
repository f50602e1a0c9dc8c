package app.map.ui

import v.h0_2
import app.ui.F0_2

/**
 * Animates the scroll position to the halfway point.
 */
private suspend fun scrollToHalfway(scrollState: F0_2) {
    // Half of the value from d, truncated toward zero, e.g. 999 gives 499.
    val target = (scrollState.d.f() * 0.5F).toInt()
    // This passes a distance, not a position: target 500 with current 200 scrolls by 300.
    y.h0_2.a(scrollState, target - scrollState.a.f(), h0_2())
}
