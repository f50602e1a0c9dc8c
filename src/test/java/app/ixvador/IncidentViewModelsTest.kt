/*
 * Robolectric tests that drive the incident map and list view models against a feed served by
 * ServerRule. A test writes an Atom feed of CAP alerts with serve, which also starts the
 * component's IncidentFeed polling on feedScope. It then builds a view model from the same lazily
 * created component and polls its state with await until the expected incidents appear. Tests that
 * expect incidents serve the feed before building the view model, and feedScope is cancelled after
 * every test so the polling stops with it.
 */
package app.ixvador

import android.Manifest
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di2.AppComponent
import app.incident.ListSortType
import app.incident.MapLayerSetting
import app.map.marker.IncidentMapIcon
import app.network.ApiException
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.android.gms.maps.model.LatLng
import common.AppContextHolder
import data.PreferenceAccessor
import feed.ContextRepository
import feed.IncidentFeed
import incidents.IncidentListViewModel
import incidents.IncidentMapViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.ServerRule
import testsupport.appComponent
import testsupport.await
import testsupport.capAlert

@RunWith(RobolectricTestRunner::class)
class IncidentViewModelsTest {
    /**
     * A JUnit rule, so each test gets its own server; files written through servers.file land in
     * servers.folder, which aFailedFetchShowsTheErrorAndKeepsTheLastIncidents relies on when it
     * deletes the feed.
     */
    @get:Rule
    val servers = ServerRule()

    /**
     * Lazy, so the component is first built inside the test body; the feed, view models and
     * preferences of one test all come from this single instance, which is why a second map view
     * model can read a setting the first one wrote.
     */
    private val component by lazy { appComponent() }
    /**
     * Scope the feed polls on; stopFeed cancels it after every test.
     */
    private val feedScope = CoroutineScope(Dispatchers.Default)

    @After
    fun stopFeed() = feedScope.cancel()

    /** Serves the feed and starts the app's incident feed polling it. */
    private fun serve(vararg alerts: String) {
        // Entries are the given alert strings joined with no separator, so with no arguments the
        // feed has no entries; the file name is the one
        // aFailedFetchShowsTheErrorAndKeepsTheLastIncidents deletes to force a 404.
        servers.file("majorIncidentsCAP.xml", "<feed xmlns=\"http://www.w3.org/2005/Atom\"><id>f</id><title>t</title>" +
            "<updated>2024-04-30T15:00:00+09:30</updated>${alerts.joinToString("")}</feed>")
        (component.networkMonitor.get() as IncidentFeed).start(feedScope)
    }

    /**
     * Three alerts whose severities, event names and distances differ, so each sort in
     * eachSortOrderGivesItsOrder yields its own sequence; INC-1 lies about 1 km from the test
     * location -34.92,138.60, INC-2 about 70 km and INC-3 about 290 km away.
     */
    private val threeAlerts = arrayOf(
        capAlert("INC-1", "Flood", "Advice", "ZETLAND", "-34.93,138.60"),
        capAlert("INC-2", "Storm", "Emergency Warning", "MILLBROOK", "-35.50,139.00"),
        capAlert("INC-3", "Fire", "Watch and Act", "ALDGATE", "-37.00,140.50"),
    )

    // Built with what app/di2/ScopedSwitchingProvider passes in cases 4 and 5.
    private fun listViewModel() = IncidentListViewModel(
        component.networkMonitor.get() as IncidentFeed,
        component.appContextHolder.get() as ContextRepository,
        AppComponent.providePriviNiaRepository(component),
        AppContextHolder(component.appContext(), 4),
        AppComponent.provideAnalyticsLogger(component),
        SavedStateHandle(),
        PreferenceAccessor(component.preferenceStorage())
    )

    /**
     * The default handle is empty, so no notification incident is pending;
     * anIncidentNotificationOpensItsMarkerOnce passes one carrying incident_id.
     */
    private fun mapViewModel(savedState: SavedStateHandle = SavedStateHandle()) = IncidentMapViewModel(
        component.appContextHolder.get() as ContextRepository,
        AppComponent.providePlacesLocation(component),
        AppComponent.providePriviNiaRepository(component),
        component.networkMonitor.get() as IncidentFeed,
        PreferenceAccessor(component.preferenceStorage()),
        AppComponent.provideAnalyticsLogger(component),
        savedState
    )

    /** The map screen's callback for a picked layer (1) or a tapped point (0). */
    private fun mapCallback(map: IxvaDorViewModel2, variant: Int) =
        MapCallbacks(1, map, IxvaDorViewModel2::class.java, "onMapEvent", "", 0, variant)

    @Test
    fun aTappedPointIsLookedUp() {
        val map = mapViewModel()
        val point = LatLng(-34.9, 138.6)
        // Variant 0 takes the tapped-point path; the place lookup finishes later, so the test
        // waits for selectedPlaceState to become Available.
        mapCallback(map, 0)(point)
        await { map._state.value.selectedPlaceState is Available }
        // The looked-up place keeps the exact tapped coordinates.
        assertEquals(point, (map._state.value.selectedPlaceState as Available).place.location)
    }

    /**
     * Drops any marker data that is not an incident icon, so the counts below see incidents only.
     */
    private fun IxvaDorViewModel2.incidentMarkers() =
        _state.value.mapMarkerData.filterIsInstance<IncidentMapIcon>()

    @Test
    fun theMapHasOneMarkerPerIncidentWithItsSeverity() {
        serve(*threeAlerts)
        val map = mapViewModel()
        await { map.incidentMarkers().size == 3 }
        // Markers follow feed order, and the CAP severity text maps as Advice to ADVICE, Emergency
        // Warning to EMERGENCY and Watch and Act to WATCH.
        assertEquals(
            listOf("INC-1" to Severity.ADVICE, "INC-2" to Severity.EMERGENCY, "INC-3" to Severity.WATCH),
            map.incidentMarkers().map { it.incidentId to it.severity }
        )
    }

    @Test
    fun aHiddenLayerHidesItsIncidentsAndTheSettingIsReadByTheNextMap() {
        // One Fire and one Flood incident, so hiding the flood layer must hide exactly W and leave
        // F showing.
        serve(capAlert("F", "Fire", "Incident", "A", "-34.9,138.6"), capAlert("W", "Flood", "Incident", "B", "-35.0,138.7"))
        val map = mapViewModel()
        await { map.incidentMarkers().size == 2 }
        val default = MapLayerSetting.default()
        // Copies the default setting with every layer showing except the one whose type is FLOOD.
        val noFlood = default.copy(incidentLayers = default.incidentLayers.map {
            it.copy(isShowing = it.incidentType.type != IncidentType.FLOOD)
        })

        // Variant 1 hands over a MapLayerSetting; the check below runs without await, so it
        // expects the markers to be updated before the callback returns.
        mapCallback(map, 1)(noFlood)

        assertEquals(listOf("F" to true, "W" to false), map.incidentMarkers().map { it.incidentId to it.isShowing })
        // A fresh map view model on the same component starts with noFlood, so the callback stored
        // the setting through the shared preference storage.
        assertEquals(noFlood, mapViewModel()._state.value.mapLayerSetting)
    }

    @Test
    fun anIncidentNotificationOpensItsMarkerOnce() {
        serve(*threeAlerts)
        // incident_id names the incident to open; the other two keys are given fixed values.
        val savedState = SavedStateHandle(mapOf("incident_id" to "INC-2", "should_refresh" to false, "notification_time" to 0L))
        val map = mapViewModel(savedState)
        // Waits for notificationHandled instead of the selection, so the selected icon is read
        // only once handling has finished.
        await { map.notificationHandled }
        assertEquals("INC-2", (map._state.value.selectedMapIcon as IncidentMapIcon).incidentId)
        // The id is removed from the saved state once handled, so a view model restored from this
        // handle would not open the marker again.
        assertEquals(null, savedState.get<String>("incident_id"))
    }

    @Test
    fun eachSortOrderGivesItsOrder() {
        // Grants the fine location permission and enables the GPS provider in the shadows, so
        // distance sorting has a permitted, enabled location source alongside locationAllowed and
        // lastKnownLatLng.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        serve(*threeAlerts)
        val list = listViewModel()
        list.locationAllowed = true
        list.lastKnownLatLng = LatLng(-34.92, 138.60)
        await { list.uiState.value.incidents.size == 3 }
        // Captured once, so every sort starts from the same list and not from the result of the
        // previous sort.
        val items = list.uiState.value.incidents

        fun order(type: ListSortType): List<String> {
            // sortIncidents publishes its result into uiState, which order reads back.
            list.sortIncidents(items, type)
            return list.uiState.value.incidents.map { it.id }
        }
        assertEquals(listOf("INC-1", "INC-2", "INC-3"), order(ListSortType.D_FROM_LOCATION))
        // Most severe first: Emergency Warning (INC-2), Watch and Act (INC-3), then Advice
        // (INC-1).
        assertEquals(listOf("INC-2", "INC-3", "INC-1"), order(ListSortType.WARNING_LEVEL))
        // The expected order matches the event names Fire, Flood, Storm; sorting by place names
        // (ALDGATE, MILLBROOK, ZETLAND) would give INC-3, INC-2, INC-1.
        assertEquals(listOf("INC-3", "INC-1", "INC-2"), order(ListSortType.NAME))
        // Without watch zones the closest-zone order falls back to distance.
        assertEquals(listOf("INC-1", "INC-2", "INC-3"), order(ListSortType.D_FROM_PRIVINIA))
        // The last sort asked for D_FROM_PRIVINIA, yet the recorded type is D_FROM_LOCATION, so
        // the fallback is stored as the type it fell back to.
        assertEquals(ListSortType.D_FROM_LOCATION, list.uiState.value.listSortType)
    }

    @Test
    fun aFailedFetchShowsTheErrorAndKeepsTheLastIncidents() {
        serve(*threeAlerts)
        val list = listViewModel()
        await { list.uiState.value.incidents.size == 3 }
        // Gives the active network the internet capability, so the refresh runs as though online
        // and the failure comes from the server.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // With the file gone the server answers 404, which the assertion reads from
        // ApiException.status.code.
        File(servers.folder, "majorIncidentsCAP.xml").delete()

        (component.networkMonitor.get() as IncidentFeed).refresh()

        await { list.uiState.value.exception != null }
        assertEquals(404, (list.uiState.value.exception as ApiException).status.code)
        // The incidents from the earlier successful fetch stay in the state next to the error.
        assertEquals(3, list.uiState.value.incidents.size)
    }
}
