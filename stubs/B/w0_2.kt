// Stand-in for Compose foundation's rowMeasurePolicy under its machine name.
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.RowColumnPolicy

object w0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @JvmStatic
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): RowColumnPolicy =
        RowColumnPolicy(false, horizontalArrangement, verticalAlignment)
}
