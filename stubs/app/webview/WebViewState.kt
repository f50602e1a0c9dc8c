// Stands in for the Compose web view library's loading state (accompanist web's LoadingState) under the name app.webview.WebViewState, with the Error state that its callers test for.
package app.webview

import android.webkit.WebResourceError

sealed class WebViewState {
    /** Nothing has been loaded yet. */
    object Initializing : WebViewState()

    /** The main frame is loading; progress runs from 0 to 1. */
    data class Loading(val progress: Float) : WebViewState()

    /** The main frame has loaded. */
    object Finished : WebViewState()

    /** The main frame failed to load. */
    data class Error(val error: WebResourceError?) : WebViewState()
}
