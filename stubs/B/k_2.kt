// Stand-in for Compose foundation's Arrangement under its machine name: the arrangements that the files name, and spacedBy (g).
package B

import androidx.compose.foundation.layout.Arrangement

object k_2 {
    /** Arrangement.Top */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.SpaceBetween */
    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    // ---- what app/util5 calls
    /** Arrangement.Center */
    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.spacedBy(space) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}
