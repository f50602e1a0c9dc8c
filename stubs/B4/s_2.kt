// Stand-in for the Compose web view library's functions under their machine name: the state's saver (a; nothing is saved across a recreated activity here) and rememberWebViewNavigator (c).
package B4

import androidx.compose.runtime.Composer
import app.webview.WebViewNavigator

object s_2 {
    /** WebStateSaver */
    @JvmField
    val a: K.v_2 = K.v_2({ _: Any?, _: Any? -> emptyMap<String, Any?>() }, { _: Any? -> z_2() })

    /** rememberWebViewNavigator() */
    @JvmStatic
    fun c(composer: Composer): WebViewNavigator {
        composer.startReplaceableGroup(1602325545)
        val navigator = composer.cache(false) { WebViewNavigator() }
        composer.end(false)
        return navigator
    }
}
