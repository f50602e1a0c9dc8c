// Stand-in for the actions lambda of app/util5's WebViewScreen under its machine name: the page's retry button (app.ui.alert.ErrorRetryBlock).
package e3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.alert.ErrorRetryBlock
import app.webview.WebViewNavigator

class q_2(
    private val webState: B4.z_2, private val showProgress: Boolean, private val navigator: WebViewNavigator, private val initialUrl: String,
    private val loadingState: T.g0_2, private val errorState: T.g0_2
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        with(scope) {
            ErrorRetryBlock(webState, showProgress, navigator, initialUrl, loadingState as MutableState<Boolean>, errorState as MutableState<String?>)
        }
    }
}
