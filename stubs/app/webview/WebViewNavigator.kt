// Stands in for the Compose web view library's navigator (accompanist web's WebViewNavigator): what it is asked to load goes to the WebView that the host attaches, or waits for it.
package app.webview

import android.webkit.WebView

class WebViewNavigator {
    private var webView: WebView? = null
    private var pendingUrl: String? = null

    /** Loads the URL in the attached WebView; before one is attached, the newest URL asked for is loaded once it is. */
    fun loadUrl(url: String) {
        val view = webView
        if (view == null) pendingUrl = url else view.loadUrl(url)
    }

    /** True while the attached WebView has a page to go back to. */
    val canGoBack: Boolean get() = webView?.canGoBack() ?: false

    /** Goes back one page in the attached WebView. */
    fun navigateBack() {
        webView?.goBack()
    }

    internal fun attach(view: WebView) {
        if (webView === view) return
        webView = view
        pendingUrl?.let {
            pendingUrl = null
            view.loadUrl(it)
        }
    }
}
