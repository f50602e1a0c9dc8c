/*
 * Passes its parameters straight to AppUtils.WebViewScreen, renaming fallbackUrl to failurePath
 * and onBack to onClose. It adds no state or logic of its own.
 */
package app.ui.alert

import androidx.compose.runtime.Composable
import app.util5.AppUtils

@Composable
fun WebScreenContent(
    title: String,
    initialUrl: String,
    fallbackUrl: String?,
    onBack: () -> Unit,
    showToolbar: Boolean,
    showProgress: Boolean,
    allowNavigation: Boolean,
) {
    AppUtils.WebViewScreen(
        title = title,
        initialUrl = initialUrl,
        failurePath = fallbackUrl,
        onClose = onBack,
        showToolbar = showToolbar,
        showProgress = showProgress,
        allowNavigation = allowNavigation,
    )
}
