/*
 * Copies each WebView load-progress report into a Compose int state after the base client handles
 * it, so readers recompose.
 */
package app.ui.alert

import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import app.webview.WebViewChromeClient

class ProgressChromeClient(
    private val progress: MutableIntState,
) : WebViewChromeClient() {
    override fun onProgressChanged(
        view: WebView,
        newProgress: Int,
    ) {
        super.onProgressChanged(view, newProgress)
        progress.intValue = newProgress
    }
}
