/*
 * Hosts a WebView screen and wires two clients into it. The navigation client records started URLs
 * and flags host-lookup failures; the chrome client feeds load progress into a state drawn as a
 * thin animated bar. On first composition the screen loads initialUrl unless noConnectionError is
 * already set. Once didGetNoConnectionError turns true, LabeledSectionCard replaces the whole
 * WebView area. Both clients and the derived flag are remembered without keys, so they keep the
 * state objects and the allowExternalLinks value from the first composition.
 */
package app.ui.alert

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import app.theme.ThemeSpacingLocal
import app.webview.WebViewHost
import app.webview.WebViewNavigator
import app.webview.WebViewState
import app.webview.WebViewStateHolder
import B.c_2
import R.Q_2

@Composable
fun WebViewScaffold(
    innerPadding: PaddingValues,
    noConnectionError: MutableState<Boolean>,
    navigator: WebViewNavigator,
    initialUrl: String,
    didGetNoConnectionError: MutableState<Boolean>,
    lastUrl: MutableState<String?>,
    allowExternalLinks: Boolean,
    webViewState: WebViewStateHolder,
    showNavigation: Boolean,
) {
    val showProgressIndicator = remember {
        derivedStateOf { didGetNoConnectionError.value }
    }
    val progress = remember { mutableIntStateOf(0) }
    val animatedProgress by animateIntAsState(targetValue = progress.intValue, label = "progress")
    val colorScheme = Q_2.a.current
    val progressColor = colorScheme.a
    val trackColor = colorScheme.r

    val webClient = remember {
        WebViewClientImpl(
            lastUrl = lastUrl,
            allowExternalLinks = allowExternalLinks,
            didGetNoConnectionError = didGetNoConnectionError,
        )
    }

    // This runs once per entry into composition. Setting noConnectionError to true after the load
    // means a later re-entry skips loading until something clears the flag, as the refresh button
    // in ErrorRetryBlock does.
    LaunchedEffect(Unit) {
        if (!noConnectionError.value) {
            navigator.loadUrl(initialUrl)
            noConnectionError.value = true
        }
    }

    val chromeClient = remember {
        ProgressChromeClient(progress)
    }

    if (showProgressIndicator.value) {
        LabeledSectionCard()
    } else {
        Box(
            modifier = Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            val extraBottomPadding = if (Build.VERSION.SDK_INT >= 35) { // Android 15 (Build.VERSION_CODES.VANILLA_ICE_CREAM)
                ThemeSpacingLocal.LocalSpacing.current.spaceXXL
            } else 0.dp
            // The callbacks install both remembered clients on the WebView, so URL tracking, error
            // flagging and progress reporting all feed the states above.
            WebViewHost(
                state = webViewState,
                modifier = c_2.f(Modifier.fillMaxSize()).padding(bottom = extraBottomPadding),
                showNavigationControls = showNavigation,
                navigator = navigator,
                callbacks = { webView ->
                    webView.webViewClient = webClient
                    webView.webChromeClient = chromeClient
                },
            )

            // The bar hides, with animation, while the holder reports an error.
            AnimatedVisibility(
                visible = webViewState.state.value !is WebViewState.Error,
            ) {
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp),
                ) {
                    // WebView progress runs from 0 to 100, so a progress of 40 gives a fraction of
                    // 0.4. The track fills the full width first, and the bar is then drawn over it
                    // at 40% of that width.
                    val fraction = animatedProgress / 100f
                    drawRect(color = trackColor, size = size)
                    drawRect(color = progressColor, size = Size(width = size.width * fraction, height = size.height))
                }
            }
        }
    }
}
