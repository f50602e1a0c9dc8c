package incidentinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.calmero.lambdas.HazardDetailsLoader
import app.calmero.lambdas.IncidentCallback
import app.calmero.lambdas.IncidentViewModel

object IncidentInfoScreen {
    /**
     * The incident details' destination: the view model's state on the screen, the screen view
     * logged and share events handed to the share sheet while it shows, back through the nav
     * controller.
     */
    @Composable
    fun IncidentInfoRoute(navController: b3.c_2, viewModel: IncidentViewModel, composer: T.r_2?, changed: Int) {
        val context = LocalContext.current
        LaunchedEffect(viewModel) { HazardDetailsLoader(viewModel, context) }
        val viewState = viewModel.uiState.collectAsState().value
        incidentdetails.IncidentInfoScreen(
            viewState,
            { navController.navigateUp() },
            IncidentCallback(viewModel, 0),
            IncidentCallback(viewModel, 1),
            IncidentCallback(viewModel, 2),
            composer ?: androidx.compose.runtime.currentComposer,
            changed
        )
    }
}
