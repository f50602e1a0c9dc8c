package permissions

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The permission pages' logic: checkPermissions hands it the screen's launcher, scope, pager, notification permission
 * and dialog flags, and the clicks and results act through them.
 */
class PermissionsViewModel : ViewModel() {
    private var locationSettingsLauncher: ActivityResultLauncher<Any?>? = null
    private var scope: CoroutineScope? = null
    private var pagerState: PagerState? = null
    private var notificationPermission: PermissionState? = null
    private var showLocationDialog: MutableState<Boolean>? = null
    private var showNotificationDialog: MutableState<Boolean>? = null

    fun checkPermissions(
        locationSettingsLauncher: ActivityResultLauncher<Any?>,
        scope: CoroutineScope,
        pagerState: PagerState,
        notificationPermission: PermissionState,
        showLocationDialog: MutableState<Boolean>,
        showNotificationDialog: MutableState<Boolean>,
    ) {
        this.locationSettingsLauncher = locationSettingsLauncher
        this.scope = scope
        this.pagerState = pagerState
        this.notificationPermission = notificationPermission
        this.showLocationDialog = showLocationDialog
        this.showNotificationDialog = showNotificationDialog
    }

    /** Opens the system's location settings; the screen moves on when they return. */
    fun onTurnOnLocationServicesClicked() {
        locationSettingsLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /** Asks for the notification permission. */
    fun onAllowNotificationsClicked() {
        notificationPermission?.launchPermissionRequest()
    }

    /** Granted: on to the next page. Refused: the dialog that leads to the notification settings. */
    fun onNotificationPermissionResult(granted: Boolean) {
        if (granted) nextPage() else showNotificationDialog?.value = true
    }

    /** Back from the notification settings: on to the next page. */
    fun onNotificationSettingsResult() {
        nextPage()
    }

    private fun nextPage() {
        val pager = pagerState ?: return
        scope?.launch { pager.animateScrollToPage(pager.currentPage + 1) }
    }
}
