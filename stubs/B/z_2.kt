// Stand-in for Compose foundation's ColumnScopeInstance under its machine name: weight, kept as data.
package B

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

object z_2 {
    /** ColumnScope.weight(weight, fill = true) */
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): f0.o_2 = with(ColumnScope.Instance) { modifier.weight(weight, true) } as f0.o_2
}
