package app.web

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.runtime.Composer
import app.ui.alert.WebViewDialog
import app.webview.WebViewHost
import app.webview.WebViewNavigator
import app.webview.WebViewStateHolder
import au.gov.sa.safecom.calmero.R

object WebViewDialogs {
    /**
     * A dialog with a web page: the title, the header above the page when there is one, the page
     * at [initialUrl] and a close button. Bits 3 to 6 of [defaults] leave header,
     * javaScriptEnabled, cancellable and showCloseButton at their defaults: no header, no
     * JavaScript, a dialog that back and a tap outside dismiss, and a close button.
     */
    @Composable
    fun webViewDialog(
        title: String,
        initialUrl: String,
        onDismissRequest: Function0<Unit>,
        header: String?,
        javaScriptEnabled: Boolean,
        cancellable: Boolean,
        showCloseButton: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.W(-1304913427)
        val shownHeader = if (defaults and 8 != 0) null else header
        val javaScript = if (defaults and 16 != 0) false else javaScriptEnabled
        val dismissible = if (defaults and 32 != 0) true else cancellable
        val closeButton = if (defaults and 64 != 0) true else showCloseButton
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible)
        ) {
            Column {
                Text(title)
                shownHeader?.let { Text(it) }
                val state = remember { WebViewStateHolder() }
                val navigator = remember { WebViewNavigator() }
                LaunchedEffect(initialUrl) { navigator.loadUrl(initialUrl) }
                WebViewHost(
                    state = state,
                    navigator = navigator,
                    callbacks = { webView -> webView.settings.javaScriptEnabled = javaScript }
                )
                if (closeButton) {
                    TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.close)) }
                }
            }
        }
        composer.s()?.let {
            it.d = WebViewDialog(title, initialUrl, onDismissRequest, header, javaScriptEnabled, cancellable, showCloseButton, changed, defaults)
        }
    }
}
