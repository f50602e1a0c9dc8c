// Stand-in for Compose UI's Alignment.Companion under its machine name: the alignments that the files name.
package f0

import androidx.compose.ui.Alignment

object b_2 {
    /** TopStart */
    @JvmField
    val a: Alignment = Alignment.TopStart

    /** CenterHorizontally */
    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally

    // ---- what app/util5 calls
    /** Center */
    @JvmField
    val e: Alignment = Alignment.Center

    /** CenterVertically */
    @JvmField
    val k: Alignment.Vertical = Alignment.CenterVertically

    // ---- what app/obdevan/ui's MapContentLambda and PaddedContentLambda name
    /** Start */
    @JvmField
    val m: Alignment.Horizontal = Alignment.Start

    /** BottomStart */
    @JvmField
    val g: Alignment = Alignment.BottomStart
}
