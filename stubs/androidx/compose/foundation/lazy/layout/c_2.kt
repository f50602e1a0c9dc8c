// Stand-in for Compose foundation's lazyLayoutSemantics modifier under its machine name; kept as data.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

object c_2 {
    /** Modifier.lazyLayoutSemantics(itemProviderLambda, state, orientation, userScrollEnabled, reverseScrolling) */
    @JvmStatic
    fun a(modifier: Modifier, itemProvider: Any?, state: D.V_2, orientation: y.a0_2, userScrollEnabled: Boolean, reverseScrolling: Boolean): f0.o_2 =
        modifier.then(RecordedModifier("lazyLayoutSemantics", state, orientation, userScrollEnabled, reverseScrolling)) as f0.o_2
}
