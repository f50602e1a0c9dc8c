package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** app/ui/ComposeHelpers.kt's composables under the class name that the Java restart lambdas call them by, with the composer passed by hand. */
object ComposeHelpers {
    /** The icon button of [Surface] that runs [onClick] (app/ui/alert/ScreenLambda's last kind). Bit 0 of [defaults] set: [modifier] is the default. */
    @Composable
    @JvmStatic
    fun Surface(modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        app.ui.Surface(if (defaults and 1 != 0) Modifier else modifier ?: Modifier) { onClick.invoke() }
}
