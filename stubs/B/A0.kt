// Stand-in for Compose foundation's RowScopeInstance under its machine name (a): weight.
package B

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

class A0 private constructor() : RowScope {
    /** weight(1f, fill) */
    fun a(modifier: Modifier, fill: Boolean): Modifier = modifier.weight(1f, fill)

    companion object {
        @JvmField
        val a = A0()
    }
}
