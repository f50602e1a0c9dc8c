package app.ui.alert

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import app.webview.WebViewNavClient
import com.google.gson.Gson

class WebViewClientImpl(
    private val lastUrl: MutableState<String?>,
    private val allowExternalLinks: Boolean,
    private val didGetNoConnectionError: MutableState<Boolean>,
) : WebViewNavClient() {
    override fun onPageStarted(
        view: WebView,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        // Every started URL is stored so that retry reloads the latest page rather than the first
        // one.
        lastUrl.value = url
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        val gson = Gson()
        Log.e("Web error", gson.toJson(error))
        Log.e("Web request", gson.toJson(request))

        // Host lookup of the page itself failed: treat as no connection
        if (error?.errorCode == WebViewClient.ERROR_HOST_LOOKUP && request?.isForMainFrame == true) {
            // Only the page's host-lookup failures set the flag; a sub-resource's leave the loaded page.
            // Other errors leave it unchanged, and nothing here clears it.
            didGetNoConnectionError.value = true
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        Log.e("Web SSL error", error.toString())
        // Every SSL error cancels the load, whatever its type.
        handler?.cancel()
    }

    /**
     * @return true если открываем внешнюю ссылку
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean =
        if (allowExternalLinks) {
            // With allowExternalLinks, every navigation the WebView offers here goes to an
            // ACTION_VIEW activity. Returning true stops the WebView from loading it. With false,
            // the WebView loads the URL itself.
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            true
        } else {
            false
        }
}
