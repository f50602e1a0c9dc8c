// Stand-in for Compose UI's SemanticsActions under its machine name: OnClick (b).
package K0

import androidx.compose.ui.semantics.SemanticsPropertyKey

object h_2 {
    /** OnClick */
    @JvmField
    val b = SemanticsPropertyKey<a_2>("OnClick")
}
