// Stand-in for maps-compose's DefaultMapContentPadding under its machine name (a): no padding.
package d7

import androidx.compose.foundation.layout.PaddingValues

object f0_2 {
    @JvmField
    val a = PaddingValues()
}
