// Stand-in for Compose foundation's Arrangement under its machine name: the arrangements that the files name.
package B

import androidx.compose.foundation.layout.Arrangement

object k_2 {
    /** Arrangement.Top */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.SpaceBetween */
    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
