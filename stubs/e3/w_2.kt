// Stand-in for the content lambda of app/util5's WebViewScreen under its machine name: the page (app.ui.alert.WebViewScaffold).
package e3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.alert.WebViewScaffold
import app.webview.WebViewNavigator

/**
 * Lays out WebViewScaffold with the padding, recasting each captured T.g0_2 state to MutableState
 * unchecked; changed is unused.
 */
class w_2(
    private val pageState: T.g0_2, private val navigator: WebViewNavigator, private val initialUrl: String, private val loadingState: T.g0_2,
    private val errorState: T.g0_2, private val allowNavigation: Boolean, private val webState: B4.z_2, private val showToolbar: Boolean
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        WebViewScaffold(
            padding, pageState as MutableState<Boolean>, navigator, initialUrl, loadingState as MutableState<Boolean>,
            errorState as MutableState<String?>, allowNavigation, webState, showToolbar
        )
    }
}
