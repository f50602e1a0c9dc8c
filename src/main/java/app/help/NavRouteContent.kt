/*
 * Wraps one of two navigation composables as a function of composer and change flags, so the same
 * content can be invoked again later with the stored controller.
 */
package app.help

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.helpers.AppHelpers
import app.util5.AppUtils
import navigation.NavController

// Restart lambda for a composable; `which` selects the content that is recomposed.
class NavRouteContent(private val navController: NavController, private val flags: Int, private val which: Int):
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and any which other than 0 selects the back bar.
        when(which) {
            0 -> {
                // The stored flags get their lowest bit set before they are passed on.
                AppHelpers.renderMoreMenu(navController, composer, updateChangedFlags(flags or 1))
            }
            else -> {
                AppUtils.BackNavigationBar(navController, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
