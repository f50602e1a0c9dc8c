// Stands in for the Compose web view library's WebView composable (accompanist web's WebView) under the name app.webview.WebViewHost: a real android.webkit.WebView in the emitted views, joined to the state holder and the navigator.
package app.webview

import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.applyModifier

/**
 * [callbacks] gets the WebView once, when it is made (the library's onCreated): the clients that it
 * sets are given [state] and [navigator]. With [showNavigationControls] (the library's
 * captureBackPresses) the back key goes back in the page history while there is one.
 */
@Composable
fun WebViewHost(
    state: WebViewStateHolder,
    modifier: Modifier = Modifier,
    showNavigationControls: Boolean = true,
    navigator: WebViewNavigator = remember { WebViewNavigator() },
    callbacks: (WebView) -> Unit = {},
) {
    val composer = currentComposer
    val webView = remember {
        WebView(composer.context).also { view ->
            callbacks(view)
            val client = view.webViewClient as? WebViewNavClient ?: WebViewNavClient().also { view.webViewClient = it }
            client.state = state
            client.navigator = navigator
            val chromeClient = view.webChromeClient as? WebViewChromeClient ?: WebViewChromeClient().also { view.webChromeClient = it }
            chromeClient.state = state
        }
    }
    webView.setOnKeyListener { _, keyCode, event ->
        if (showNavigationControls && keyCode == KeyEvent.KEYCODE_BACK && navigator.canGoBack) {
            if (event.action == KeyEvent.ACTION_UP) navigator.navigateBack()
            true
        } else {
            false
        }
    }
    (webView.parent as? ViewGroup)?.removeView(webView)
    applyModifier(webView, modifier, composer)
    composer.addView(webView)
    navigator.attach(webView)
}
