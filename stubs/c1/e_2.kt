// Stand-in for Compose UI's SimpleStack measure policy under its machine name: lays out like a column here.
package c1

import androidx.compose.ui.platform.RowColumnPolicy

object e_2 {
    @JvmField
    val b = RowColumnPolicy(true, null, null)
}
