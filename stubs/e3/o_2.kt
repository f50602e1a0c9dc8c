// Stand-in for the restart lambda of app/util5's WebViewScreen under its machine name.
package e3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes WebViewScreen with the captured arguments, OR-ing 1 into changed; force is unused.
 */
class o_2(
    private val title: String, private val initialUrl: String, private val fallbackUrl: String?, private val onBack: Function0<*>,
    private val showToolbar: Boolean, private val showProgress: Boolean, private val allowNavigation: Boolean, private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util5.WebViewScreen(
            title, initialUrl, fallbackUrl, onBack, showToolbar, showProgress, allowNavigation, composer as T.r_2, updateChangedFlags(changed or 1)
        )
    }
}
