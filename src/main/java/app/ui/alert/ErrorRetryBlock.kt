/*
 * Shows a refresh icon button in the row only while the holder's state is an error and isVisible
 * is true. Tapping it clears noConnectionError and reloads the last started URL.
 */
package app.ui.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.ThemeSpacingLocal
import app.webview.WebViewNavigator
import app.webview.WebViewState
import app.webview.WebViewStateHolder

@Composable
internal fun RowScope.ErrorRetryBlock(
    viewModel: WebViewStateHolder,
    isVisible: Boolean,
    navigator: WebViewNavigator,
    initialUrl: String,
    noConnectionError: MutableState<Boolean>,
    lastUrl: MutableState<String?>
) {
    if (viewModel.state.value is WebViewState.Error && isVisible) {
        // The lambda is remembered per navigator and initialUrl. It reads lastUrl at click time
        // rather than when it is built, so a null lastUrl loads initialUrl instead.
        val onRefreshClick = remember(navigator, initialUrl) {
            {
                noConnectionError.value = false
                val urlToLoad = lastUrl.value ?: initialUrl
                navigator.loadUrl(urlToLoad)
            }
        }
        IconButton(
            onClick = onRefreshClick,
            modifier = Modifier.padding(end = ThemeSpacingLocal.LocalSpacing.current.spaceS),
            content = appRefreshIcon
        )
    }
}
