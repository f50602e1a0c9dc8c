// Stand-in for Compose foundation's BoxScopeInstance under its machine name: align (a), kept as data.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class a_2 private constructor() {
    /** BoxScope.align(modifier, alignment) */
    fun a(modifier: Modifier, alignment: Alignment): f0.o_2 = with(BoxScope.Instance) { modifier.align(alignment) } as f0.o_2

    companion object {
        /** the instance */
        @JvmField
        val a: a_2 = a_2()
    }
}
