// Stand-in for Compose foundation's columnMeasurePolicy under its machine name.
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.RowColumnPolicy

object w_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): RowColumnPolicy =
        RowColumnPolicy(true, verticalArrangement, horizontalAlignment)
}
