// Stand-in for Compose UI's LocalInspectionMode under its machine name: false, as on a device.
package E0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object E0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
