// Stands in for the Compose web view library's web view client (accompanist web's AccompanistWebViewClient): it keeps the state holder's loading state as the framework's WebView reports the page.
package app.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class WebViewNavClient : WebViewClient() {
    /** Given by the host that shows the WebView. */
    lateinit var state: WebViewStateHolder
        internal set
    lateinit var navigator: WebViewNavigator
        internal set

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.state.value = WebViewState.Loading(0f)
        state.lastLoadedUrl = url
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // A page whose main frame failed keeps its error.
        if (state.state.value !is WebViewState.Error) state.state.value = WebViewState.Finished
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request == null || request.isForMainFrame) state.state.value = WebViewState.Error(error)
    }
}
