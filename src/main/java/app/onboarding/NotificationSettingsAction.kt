/*
 * Click action that first clears the given Boolean state and then uses the launcher to open the
 * system screen that grants notification policy access.
 */
package app.onboarding

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class NotificationSettingsAction(
    val settingsLauncher: ActivityResultLauncher<Intent>,
    val settingsState: MutableState<Boolean>,
    val caseId: Int,
) : Function0<Unit> {
    override fun invoke() {
        // The state is set to false before the launch, so it is already false when the settings
        // screen opens.
        settingsState.value = false
        settingsLauncher.launch(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }
}
