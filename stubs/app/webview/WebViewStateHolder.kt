// Stands in for the Compose web view library's state holder (accompanist web's WebViewState) under the name app.webview.WebViewStateHolder: the page's loading state, observed by the composables that read it.
package app.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class WebViewStateHolder {
    /** Set by the library's web view client and chrome client as the page loads. */
    val state: MutableState<WebViewState> = mutableStateOf(WebViewState.Initializing)

    /** The URL of the page that last started loading. */
    var lastLoadedUrl: String? = null
        internal set
}
