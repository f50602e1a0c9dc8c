package app.onboarding

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import au.gov.sa.safecom.calmero.R
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch

/**
 * The first launch's onboarding: a pager of five steps with its step label, whose events the view
 * model (SetupViewModel) carries to ScreenEffectCollector. Steps 2 to 4 ask for location, Do Not
 * Disturb access and notifications, and move on when the answer comes; Continue moves on without
 * asking, and the last step completes the onboarding. (The pages' own texts and pictures,
 * HorizontalPagerContent's composables, are not built: see not-built.txt.)
 */
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
@Composable
fun OnboardingScreen(onCompleted: () -> Unit) {
    val viewModel = hiltViewModel<ContactSyncManager>()
    val pagerState = rememberPagerState(pageCount = { 5 })
    val coroutineScope = rememberCoroutineScope()
    val locationState = remember { mutableStateOf(false) }
    val notificationState = remember { mutableStateOf(false) }
    val settingsState = remember { mutableStateOf(false) }
    val emit = { event: OnboardingEvent -> viewModel.viewModelScope.launch { viewModel.events.emit(event) }; Unit }
    val locationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.viewModelScope.launch { LocationStateCoroutine(viewModel); PermissionStateCoroutine(viewModel) }
    }
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.viewModelScope.launch { PermissionStateCoroutine(viewModel) }
    }
    val notifications = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) {
        emit(NotificationGranted)
        onCompleted()
    }
    LaunchedEffect(Unit) {
        ScreenEffectCollector(viewModel, locationLauncher, coroutineScope, pagerState, notifications, locationState, notificationState)
    }
    val page = pagerState.currentPage
    Column {
        Text(stringResource(R.string.text_step_index, page + 1, pagerState.pageCount))
        when (page) {
            2 -> Button(onClick = { emit(ContactImportBlock) }) { Text(stringResource(R.string.onboarding_allow_location)) }
            3 -> Button(onClick = { NotificationSettingsAction(settingsLauncher, settingsState, 0).invoke() }) {
                Text(stringResource(R.string.onboarding_allow_do_not_disturb))
            }
            4 -> Button(onClick = { emit(TitleLambda) }) { Text(stringResource(R.string.notification_permission_allow)) }
        }
        Button(onClick = { if (page < pagerState.pageCount - 1) PagerScrollAction(page, pagerState, coroutineScope).invoke() else onCompleted() }) {
            Text(stringResource(R.string.host_continue))
        }
    }
}
