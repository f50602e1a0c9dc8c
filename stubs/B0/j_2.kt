// Stand-in for Compose UI's ContentScale.Companion under its machine name: Crop (b).
package B0

import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmField
    val b = ContentScale("Crop")
}
