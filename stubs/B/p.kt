// Stand-in for Compose foundation's Box functions under their machine name: the empty Box (a) and Box's measure policy (e).
package B

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.RowColumnPolicy
import androidx.compose.ui.platform.emitLayout

object p {
    /** Box(modifier) with no content. */
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer, changed: Int) {
        emitLayout(true, modifier, composer) {}
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): a box lays out like a column here. */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): RowColumnPolicy = RowColumnPolicy(true, null, alignment)
}
