/*
 * Maps an integer kind to one of nine composables that each take only a modifier, and forwards the
 * stored modifier to it unchanged.
 */
package app.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.AppComposeHelpers
import app.common.AppUtils
import app.obdevan.ObdeVanScreens
import app.settings.SettingsUtils

class SwitchComposable(val kind: Int, val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        // Kinds 0 to 7 select fixed screens; any other value, including a negative one, shows the
        // settings screen.
        when (kind) {
            0 -> AppComposeHelpers.LoadingIndicator(modifier)
            1 -> ObdeVanScreens.ObdeVanSummary(modifier)
            2 -> AppUtils.EmptyMessage(modifier)
            3 -> ObdeVanScreens.ImportantInfoSection(modifier)
            4 -> ObdeVanScreens.ObdeVanList(modifier)
            5 -> ObdeVanScreens.ValdeVelRatingsList(modifier)
            6 -> ObdeVanScreens.RatingSection(modifier)
            7 -> ObdeVanScreens.DisclaimerSection(modifier)
            else -> SettingsUtils.showSettingsScreen(modifier)
        }
    }
}
