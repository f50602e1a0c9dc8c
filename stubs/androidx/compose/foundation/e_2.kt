// Stand-in for Compose foundation's indication modifier under its machine name; kept as data.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

object e_2 {
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: A.m_2?, indication: app.ui.h0_2?): f0.o_2 =
        modifier.then(RecordedModifier("indication", interactionSource, indication)) as f0.o_2
}
