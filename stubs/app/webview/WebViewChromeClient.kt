// Stands in for the Compose web view library's chrome client (accompanist web's AccompanistWebChromeClient): the page's progress goes into the state holder's loading state.
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

open class WebViewChromeClient : WebChromeClient() {
    /** Given by the host that shows the WebView. */
    lateinit var state: WebViewStateHolder
        internal set

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val current = state.state.value
        if (current is WebViewState.Finished || current is WebViewState.Error) return
        state.state.value = WebViewState.Loading(newProgress / 100f)
    }
}
