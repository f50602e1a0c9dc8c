/*
 * Checks PreferenceViewModel, which holds the map-layer choices. Changes saved by one view model
 * are read by the next one, and a MapLayerSetting under setting_result_key in the saved state wins
 * over the stored setting. The screen test checks that applying the layers hands them back to the
 * map's back-stack entry. Each view model comes from the viewModels map of a new ScopedComponent,
 * keyed by class name, over the same app component. The tap helper finds a view by its exact text
 * and climbs to the nearest clickable ancestor before clicking.
 */
package map.settings.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import app.di2.ScopedComponent
import app.incident.IncidentTypeItem
import app.incident.MapLayerSetting
import app.incident.TerrainType
import app.model.SelectableItem
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import preference.PreferenceViewModel
import testsupport.texts

@RunWith(RobolectricTestRunner::class)
class MapLayerSettingsTest {

    /** PreferenceViewModel as the DI's case 11 builds it for a screen with [savedState]. */
    private fun settings(savedState: SavedStateHandle = SavedStateHandle()): PreferenceViewModel =
        ScopedComponent(testsupport.appComponent(), savedState).viewModels[PreferenceViewModel::class.java.name]!!.get() as PreferenceViewModel

    /**
     * Reports whether the layer for this incident type is selected; first() throws if the type is
     * missing from the list.
     */
    private fun MapLayers.isShown(type: IncidentType) =
        incidentTypes.first { (it.value as IncidentTypeItem).type == type }.isSelected

    @Test
    fun aChangedLayerIsKeptAndReadBackByANewViewModel() {
        val first = settings()
        // Satellite, and floods hidden, as CallbackDispatcher's kinds 11 and 10 change them.
        first.viewState.update { ViewState(it.mapLayers.copy(terrainType = TerrainType.SATELLITE)) }
        // Flips only the flood item's selection and keeps every other item as it is.
        first.viewState.update { state ->
            ViewState(state.mapLayers.copy(incidentTypes = state.mapLayers.incidentTypes.map {
                if ((it.value as IncidentTypeItem).type == IncidentType.FLOOD) SelectableItem(it.value, !it.isSelected) else it
            }))
        }
        first.save()

        // The second view model has an empty saved state, so these values can only come from what
        // save() stored.
        val layers = settings().viewState.value.mapLayers
        assertEquals(TerrainType.SATELLITE, layers.terrainType)
        assertEquals(false, layers.isShown(IncidentType.FLOOD))
        assertEquals(true, layers.isShown(IncidentType.FIRE))
    }

    @Test
    fun theSettingThatTheMapHandsOverComesBeforeTheStoredOne() {
        // Stores a setting first, so the handed-over one has a stored setting to win over.
        settings().save()
        val handedOver = MapLayerSetting.default().copy(terrainType = TerrainType.TERRAIN, isShowingMyRenneZo = false)
        val layers = settings(SavedStateHandle(mapOf("setting_result_key" to handedOver))).viewState.value.mapLayers
        assertEquals(TerrainType.TERRAIN, layers.terrainType)
        assertEquals(false, layers.showRenneZo)
    }

    private fun ComponentActivity.tap(text: String) {
        var v: View? = texts(window.decorView).first { it.text.toString() == text }
        // Climbs from the text view to the nearest clickable ancestor; the !! below fails if there
        // is none.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        // Runs the looper so the click's effects land before the next lookup or assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenHandsTheAppliedLayersBackToTheMap() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Starts on map and pushes map_settings, so the result should end up on the map entry
        // below the settings screen.
        val navController = b3.c_2("map").apply { navigate("map_settings") }
        val viewModel = settings()
        activity.setContent { obdevan.ObdeVanScreens.HazardScreen(navController, viewModel, null, 0) }

        activity.tap("[x] Flood")
        activity.tap("Apply")

        // After Apply the current entry is the map again, and its saved state holds the applied
        // setting.
        val handedBack = navController.currentBackStackEntry!!.savedStateHandle.get<MapLayerSetting>("setting_result_key")!!
        assertEquals(false, handedBack.incidentLayers.first { it.incidentType.type == IncidentType.FLOOD }.isShowing)
        // Only one entry remains, so the settings screen popped itself.
        assertEquals(1, navController.backStack.size)
    }
}
