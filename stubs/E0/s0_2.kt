// Stand-in for Compose UI's platform composition locals under their machine name: LocalDensity (f), LocalLayoutDirection (l), LocalViewConfiguration (q), LocalGraphicsContext (e) and LocalInspectionMode (t).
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

    // ---- what app/util5 reads
    /** LocalGraphicsContext: nothing is drawn here, so its default is a context with no layers */
    @JvmField
    val e: ProvidableCompositionLocal<m0.v_2> = staticCompositionLocalOf { object : m0.v_2 {} }

    /** LocalInspectionMode: false, as outside a preview */
    @JvmField
    val t: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
