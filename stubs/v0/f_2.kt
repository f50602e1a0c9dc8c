// Stand-in for Compose foundation's scrollable modifier under its machine name; kept as data.
package v0

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

object f_2 {
    /** scrollable */
    @JvmStatic
    fun e(
        modifier: Modifier, state: Any?, orientation: y.a0_2, enabled: Boolean, reverseDirection: Boolean,
        flingBehavior: y.X_2?, interactionSource: A.m_2?, bringIntoViewSpec: Any?, composer: androidx.compose.runtime.Composer, changed: Int
    ): f0.o_2 = modifier.then(RecordedModifier("scrollable", state, orientation, enabled, reverseDirection)) as f0.o_2
}
