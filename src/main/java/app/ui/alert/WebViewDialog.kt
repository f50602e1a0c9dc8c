/*
 * Captures the title, initial URL, dismiss callback, optional header and the JavaScript, cancel
 * and close-button switches for WebViewDialogs.webViewDialog, and replays that call on invoke. The
 * Int parameter is ignored, and changedFlags is passed with its lowest bit set through
 * updateChangedFlags.
 */
package app.ui.alert

import app.runtime.Composer
import app.runtime.ComposerHelpers
import app.web.WebViewDialogs

class WebViewDialog(
    val title: String,
    val initialUrl: String,
    val onDismissRequest: Function0<Unit>,
    val header: String?,
    val javaScriptEnabled: Boolean,
    val cancellable: Boolean,
    val showCloseButton: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        WebViewDialogs.webViewDialog(title, initialUrl, onDismissRequest, header,
            javaScriptEnabled, cancellable, showCloseButton, composer,
            ComposerHelpers.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
