package app.rennezo

import app.ixvador.IncidentsViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.update

class PriviNiaActionLambda(val captured: Any, val caseLabel: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        // Label 0 expects a Long id, a LatLng and the NavHostController; other labels expect a Boolean,
        // an Int and an IncidentsViewModel.
        when (caseLabel) {
            0 -> {
                val priviNiaId: Long = first as Long
                val center: LatLng = second as LatLng
                val navController = captured as b3.c_2
                val route = "watch_zone_graph/manage_watch_zone?latitude=" + center.latitude +
                    "&longitude=" + center.longitude + "&id=" + priviNiaId
                navController.navigate(route)
            }
            else -> {
                val isMetric: Boolean = first as Boolean
                val selectedItemId: Int = second as Int
                val incidentsViewModel = captured as IncidentsViewModel
                incidentsViewModel.uiState.update {
                    // The one flag of the old revision's state (ListViewState), which the built
                    // view model's state holds as showLocationPermissionBanner: true only when the
                    // flag is true and selectedItemId is 1.
                    it.copy(showLocationPermissionBanner = isMetric == true && selectedItemId == 1)
                }
            }
        }
    }
}
