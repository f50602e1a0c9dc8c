// Stand-in for Compose foundation's layout functions that R8 placed in B.c_2: Spacer (b) and the navigation-bar, status-bar and ime padding modifiers (g, h, f), kept as data.
package B

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.platform.emitEmpty

object c_2 {
    /** Spacer(modifier) */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        emitEmpty(modifier, composer)
    }

    /** navigationBarsPadding() */
    @JvmStatic
    fun g(modifier: Modifier): f0.o_2 = modifier.then(RecordedModifier("navigationBarsPadding")) as f0.o_2

    /** statusBarsPadding() */
    @JvmStatic
    fun h(modifier: Modifier): f0.o_2 = modifier.then(RecordedModifier("statusBarsPadding")) as f0.o_2

    // ---- what app/ui/alert/WebViewScaffold calls
    /** imePadding(), kept as data */
    @JvmStatic
    fun f(modifier: Modifier): f0.o_2 = modifier.then(RecordedModifier("imePadding")) as f0.o_2
}
