// Stand-in for Compose foundation's row and column internals under their real names: the measure policies (as B.w_2 and B.w0_2 make them), RowScopeInstance and the system-bar paddings (kept as data, as B.c_2 keeps them).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.RowColumnPolicy

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): RowColumnPolicy =
    B.w_2.a(verticalArrangement, horizontalAlignment, composer, changed)

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): RowColumnPolicy =
    B.w0_2.b(horizontalArrangement, verticalAlignment, composer, changed)

object RowScopeInstance : RowScope

fun Modifier.statusBarsPadding(): Modifier = B.c_2.h(this)

fun Modifier.navigationBarsPadding(): Modifier = B.c_2.g(this)
