// Stand-in for Compose UI's platform composition locals under their machine name: LocalDensity (f), LocalLayoutDirection (l) and LocalViewConfiguration (q).
package E0

import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object s0_2 {
    /** LocalDensity */
    @JvmField
    val f: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity

    /** LocalLayoutDirection: by default the direction of the composing context's configuration */
    @JvmField
    val l: ProvidableCompositionLocal<LayoutDirection> = staticCompositionLocalOf {
        if (currentComposer.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl
        else LayoutDirection.Ltr
    }

    /** LocalViewConfiguration: by default the composing context's */
    @JvmField
    val q: ProvidableCompositionLocal<W0_2> = staticCompositionLocalOf { W0_2(android.view.ViewConfiguration.get(currentComposer.context)) }
}
