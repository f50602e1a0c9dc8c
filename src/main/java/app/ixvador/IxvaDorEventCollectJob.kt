/*
 * Logs a hazard-map screen view once per run. It then hands every event from the view model's flow
 * to an IxvaDorEventHandler built from the same launchers, camera state, zoom and dialog flag.
 */
package app.ixvador

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsScreen
import app.navigation.AppNavController
import com.google.maps.android.compose.CameraPositionState

class IxvaDorEventCollectJob(
    val viewModel: IxvaDorViewModel2,
    val navController: AppNavController,
    val settingsLauncher: ManagedActivityResultLauncher<Intent, *>,
    val context: Context,
    val locationLauncher: ManagedActivityResultLauncher<Intent, *>,
    val cameraPositionState: CameraPositionState,
    val zoom: Int,
    val isGpsDialogVisible: MutableState<Boolean>
) {
    /**
     * The Nothing return type compiles only because collecting this flow never completes normally,
     * so the job ends only by cancellation or an exception.
     */
    suspend fun run(): Nothing {
        viewModel.analytics.logScreenView(AnalyticsScreen.HAZARD_MAP_SCREEN)
        viewModel.events.collect(
            IxvaDorEventHandler(
                navController,
                settingsLauncher,
                context,
                locationLauncher,
                cameraPositionState,
                zoom,
                isGpsDialogVisible
            )
        )
    }
}
