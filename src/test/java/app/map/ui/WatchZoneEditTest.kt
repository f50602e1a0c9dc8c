/*
 * Robolectric tests for adding, editing and deleting watch zones through PriviNiaEditViewModel,
 * the RenneZoViewModel list and their Compose screens, with ServerRule's server receiving the
 * device registrations. Zones are seeded with saved through WatchZoneAlerts, read back with stored
 * from the repository snapshot, and compared with registeredNames, taken from the last
 * registration body the server received. Every edit view model's effects go into one shared list,
 * which the tests and the await timeout message inspect. A network failure is simulated by
 * stopping the server, then starting a new StandInServer on the same port, folder and key before
 * the retry.
 */
package app.map.ui

import alert.AlertStore
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import app.telemetry.TelemetryAdapter
import app.ui.util2.PlacesRepository
import java.util.Locale
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.maps.LocationRouteFunction
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.util5.PriviNiaRoute
import androidx.compose.runtime.collectAsState
import au.gov.sa.safecom.calmero.R
import feed.ContextRepository
import org.robolectric.Robolectric
import androidx.lifecycle.SavedStateHandle
import app.di2.AppComponent
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import bridge.ContextBridge
import com.google.android.gms.maps.model.LatLng
import common.AppContextHolder
import domain.WatchZoneAlerts
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rennezo.RenneZoViewModel
import com.google.maps.android.compose.MapContents
import testsupport.find
import testsupport.launchMainScreen
import testsupport.tap
import app.map.MapDefaults
import server.StandInServer
import testsupport.ServerRule
import testsupport.appComponent
import watchzoneedit.PriviNiaEditViewModel
import testsupport.views

/** The add and edit watch zone screen's view model as the DI builds it (case 10), with the registration server stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
class WatchZoneEditTest {
    /**
     * The key given here is passed on again when a test restarts the server.
     */
    @get:Rule
    val servers = ServerRule(apiKey = "<REGISTER_DEVICE_API_KEY>")

    private val component by lazy { appComponent() }
    /**
     * One repository instance serves saved, stored and the list screen's view model.
     */
    private val repository by lazy { AppComponent.providePriviNiaRepository(component) }
    /**
     * Invoked as a function by saved to store a zone.
     */
    private val zones by lazy { WatchZoneAlerts(repository, component.alertStore.get() as AlertStore) }
    /**
     * Effects from every edit view model in the test, in the order emitted; nothing clears it
     * within a test, so a check such as PriviNiaCreated in effects also matches an earlier
     * emission.
     */
    private val effects = mutableListOf<PriviNiaEffect>()

    /** The view model as ScopedSwitchingProvider's case 10 builds it, on the route's arguments. */
    private fun editViewModel(latitude: Double, longitude: Double, id: Long? = null, places: PlacesRepository = AppComponent.providePlacesLocation(component)) = PriviNiaEditViewModel(
        places,
        WatchZoneAlerts(AppComponent.providePriviNiaRepository(component), component.alertStore.get() as AlertStore),
        AppComponent.providePriviNiaRepository(component),
        component.alertStore.get() as AlertStore,
        ContextBridge(AppContextHolder(component.appContext(), 5), 13),
        component.preferenceStorage(),
        AppComponent.provideAnalyticsLogger(component),
        SavedStateHandle(mapOf("latitude" to "$latitude", "longitude" to "$longitude", "id" to id?.toString())),
    ).also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.effects.collect { effects += it } } }

    /**
     * Polls the condition, and each round runs main-looper work due within the next 50 ms, then
     * sleeps 10 ms so work on other threads can progress.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // After 10 s, check throws IllegalStateException with the effects collected so far,
            // which shows which step the view model reached.
            check(System.currentTimeMillis() < end) { "timed out; effects $effects" }
            // idleFor also runs tasks posted with a delay of up to 50 ms, which a plain idle would
            // leave waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * first() takes the current snapshot once and blocks until it arrives.
     */
    private fun stored() = runBlocking { repository.snapshotZones().first() }

    /**
     * Reads the rennezo array of the most recent registration request and takes each entry's
     * nickname; last() throws if the server has received no registration yet.
     */
    private fun registeredNames() =
        servers.server.registrations.last().body["rennezo"]!!.jsonArray.map { it.jsonObject["nickname"]!!.jsonPrimitive.content }

    /**
     * center is filled in asynchronously from the route's coordinates, so the name is set only
     * after it appears, directly on uiState as the screen's name field does.
     */
    private fun newZone(name: String, latitude: Double = -34.93, longitude: Double = 138.6): PriviNiaViewModel {
        val vm = editViewModel(latitude, longitude)
        await { vm.uiState.value.center != null }
        vm.uiState.update { it.copy(nickname = name) }
        return vm
    }

    /**
     * Stores a zone with a 5 km radius, id 0 and notifications on for all six hazards; its return
     * value supplies the id used to open the zone for editing.
     */
    private fun saved(name: String) = runBlocking {
        zones(PriviNia(name, "Adelaide", LatLng(-34.93, 138.6), 5f, 0, true, true, true, true, true, true))
    }

    @Test
    fun aZoneMadeFromAPlaceIsStoredAndRegistered() {
        val places = AppComponent.providePlacesLocation(component)
        val town = Address(Locale.ENGLISH).apply { featureName = "Town Hall"; setAddressLine(0, "128 King William St, Adelaide SA 5000") }
        // The Geocoder behind the places repository's TelemetryAdapter is shadowed, so every
        // reverse lookup returns town.
        shadowOf((places.geocoderHolder as TelemetryAdapter).delegate as Geocoder).setFromLocation(listOf(town))
        val vm = editViewModel(-34.93, 138.6, places = places)
        await { vm.uiState.value.center != null }
        // The suggested name comes from the address's featureName.
        assertEquals("Town Hall", vm.uiState.value.name)
        vm.uiState.update { it.copy(nickname = "Home") }
        vm.onAddPriviNiaClick()
        await { PriviNiaEffect.PriviNiaCreated in effects }

        val zone = stored().single()
        // The stored address joins featureName with the address line cut at its first comma,
        // dropping the suburb and postcode part.
        assertEquals("Home" to "Town Hall, 128 King William St", zone.nickName to zone.address)
        // Compared with a tolerance of 1e-4 because the coordinates went through strings in the
        // saved state.
        assertEquals(-34.93, zone.center.latitude, 1e-4)
        assertEquals(listOf("Home"), registeredNames())
    }

    @Test
    fun aTakenNameAndAPlaceOutsideTheStateAreRefused() {
        saved("Home")
        val taken = newZone("Home")
        taken.onAddPriviNiaClick()
        await { taken.uiState.value.error != null }
        // The first refusal is reported as a name error in uiState.
        assertEquals(PriviNiaNameError(1), taken.uiState.value.error)

        // Melbourne.
        newZone("Away", -37.81, 144.96).onAddPriviNiaClick()
        // A place outside the state is refused through an effect, not through the error field.
        await { PriviNiaEffect.ShowOutsideSouthAustralia in effects }
        // Only the seeded zone is stored, so neither refused zone was saved.
        assertEquals(listOf("Home"), stored().map { it.nickName })
    }

    @Test
    fun aSavedZoneIsEditedThenDeleted() {
        val home = saved("Home")
        // Passing the id opens the existing zone, so the test waits until its stored nickname is
        // loaded.
        val vm = editViewModel(-34.93, 138.6, home.id)
        await { vm.uiState.value.nickname == "Home" }

        vm.uiState.update { it.copy(nickname = "Cottage", radius = 10f) }
        vm.onSaveClick()
        await { PriviNiaEffect.PriviNiaUpdated in effects }
        assertEquals(listOf("Cottage" to 10f), stored().map { it.nickName to it.radiusKm })
        // An edit sends a new registration carrying the new name.
        assertEquals(listOf("Cottage"), registeredNames())

        vm.deletePriviNia()
        await { NavigateBack in effects }
        assertEquals(emptyList<PriviNia>(), stored())
        // Deleting the last zone sends a registration with an empty list, so the server no longer
        // holds it.
        assertEquals(emptyList<String>(), registeredNames())
    }

    @Test
    fun aFailedRegistrationShowsTheErrorAndTheRetrySendsItAgain() {
        // The port is kept so the restarted server listens where the app's client already sends
        // its requests.
        val port = servers.server.baseUrl.substringAfterLast(':').toInt()
        servers.server.stop()
        val vm = newZone("Home")
        vm.onAddPriviNiaClick()
        await { effects.any { it is ShowNetworkErrorDialog } }
        // loading is cleared after the failure, so the screen is not left spinning behind the
        // dialog.
        assertEquals(null, vm.uiState.value.loading)

        // Replaces the rule's server with one on the same folder, port and key, so registeredNames
        // reads this new server.
        servers.server = StandInServer(servers.folder, port, servers.apiKey).start()
        (effects.first { it is ShowNetworkErrorDialog } as ShowNetworkErrorDialog).retryEvent()
        await { PriviNiaEffect.PriviNiaCreated in effects }
        assertEquals(listOf("Home"), registeredNames())
    }

    /**
     * Collects each TextView's text depth first in child order; views of other kinds contribute
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theListShowsTheZonesAndTheLimitHeaderAtTenZones() {
        // A bare activity hosting only the navigation graph below, not the app's main screen.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // As ScopedSwitchingProvider's case 15 builds it.
        val list = RenneZoViewModel(repository, component.appContextHolder.get() as ContextRepository, AppComponent.provideAnalyticsLogger(component))
        // Captured from the composition so the test can read the back stack after the tap.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "watch_zones") {
                composable("watch_zones") { PriviNiaRoute(nav, list, currentComposer as T.r_2, 0) }
                // The manage-zone route only has to exist as a navigation target; its content is
                // empty.
                composable("watch_zone_graph/manage_watch_zone?latitude={latitude}&longitude={longitude}&id={id}") {}
            }
        }
        // Saved after the content is set, so the list has to pick up a change in storage.
        saved("Zone 0")
        await { "Zone 0" in texts(activity.window.decorView) }
        // With one zone the header shows the not-reached text.
        assertTrue(activity.getString(R.string.watch_zone_limit_not_reached) in texts(activity.window.decorView))

        // Nine more make ten zones, Zone 0 to Zone 9, which switches the header to the reached
        // text.
        repeat(9) { saved("Zone ${it + 1}") }
        await { "Zone 9" in texts(activity.window.decorView) }
        assertTrue(activity.getString(R.string.watch_zone_limit_reached) in texts(activity.window.decorView))

        // A tap on a row opens that zone on the manage-zone route.
        activity.tap("Zone 3")
        // The tap navigates to the manage-zone route with the zone's id as its id argument, as a
        // string.
        assertEquals(stored().single { it.nickName == "Zone 3" }.id.toString(), nav.currentBackStackEntry!!.arguments!!.getString("id"))
    }

    @Test
    fun theListsAddWithNoFixOpensTheEditorAroundTheDefaultLocation() {
        // The full main screen, reached by tapping through its labels, with no location fix.
        val screen = launchMainScreen(servers).window.decorView
        tap(screen.find { (it as? TextView)?.text == "Watch zones" })
        screen.find { (it as? TextView)?.text == "No watch zones yet" }
        tap(screen.find { (it as? TextView)?.text == "Add watch zone" })
        screen.find { (it as? TextView)?.text == "Watch zone name" }
        // The editor's map exposes its MapContents through a view tag; with no fix its camera
        // starts at MapDefaults.DEFAULT_LOCATION.
        val editor = screen.find { it.tag is MapContents }.tag as MapContents
        assertEquals(MapDefaults.DEFAULT_LOCATION, editor.cameraPositionState.position.target)
    }

    /** The edit screen as activity content, its callbacks handed to the view model as the manage-zone route hands them. */
    private fun ComponentActivity.showScreen(vm: PriviNiaViewModel) = setContent {
        // Collecting uiState makes the content recompose whenever the view model's state changes.
        val state = vm.uiState.collectAsState().value
        // The main button picks save or add from screenType, so the same content serves both
        // modes.
        PriviNiaScreenContent(
            state, LatLng(-34.93, 138.6), {}, { name -> vm.uiState.update { it.copy(nickname = name) } }, { radius -> vm.uiState.update { it.copy(radius = radius) } },
            vm::deletePriviNia, {}, vm::onLocationSelected,
            { if (state.screenType == PriviNiaMode.EDIT_WATCH_ZONE) vm.onSaveClick() else vm.onAddPriviNiaClick() }, {}, {}, {},
        )
    }

    private fun ComponentActivity.tap(text: String) {
        // The last matching text is taken, so a confirmation shown on top wins over the same label
        // beneath it; the loop then climbs to the nearest clickable ancestor because the text
        // itself may not take clicks.
        var view: View? = views(window.decorView).last { it is TextView && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        // Throws if neither the text nor any ancestor is clickable.
        view!!.performClick()
        // Runs the main-looper work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenAddsAZoneAndDeletesItAfterItsConfirmation() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val add = editViewModel(-34.93, 138.6)
        activity.showScreen(add)
        await { add.uiState.value.center != null }
        (views(activity.window.decorView).first { it is EditText } as EditText).setText("Home")
        // Taps the add button after the name is typed into the first EditText.
        activity.tap(activity.getString(R.string.watch_zones_add))
        await { PriviNiaEffect.PriviNiaCreated in effects }
        val home = stored().single()
        assertEquals("Home", home.nickName)

        // A second view model on the saved zone's id replaces the content of the same activity.
        val edit = editViewModel(-34.93, 138.6, home.id)
        activity.showScreen(edit)
        await { edit.uiState.value.nickname == "Home" }
        activity.tap(activity.getString(R.string.watch_zone_delete))
        // The first delete tap only asks for confirmation; nothing is removed yet.
        assertTrue(activity.getString(R.string.watch_zone_delete_confirm) in texts(activity.window.decorView))
        // The second tap on the same label hits the confirmation's button, since tap picks the
        // last matching text.
        activity.tap(activity.getString(R.string.watch_zone_delete))
        await { NavigateBack in effects }
        assertEquals(emptyList<PriviNia>(), stored())
    }

    @Test
    fun theRouteShowsTheNetworkErrorDialogAndItsRetrySavesTheSliderRadius() {
        val port = servers.server.baseUrl.substringAfterLast(':').toInt()
        servers.server.stop()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                // The route gets its back stack entry, as the app's navigation hands it over.
                composable("watch_zone_graph/manage_watch_zone?latitude={latitude}&longitude={longitude}&id={id}") { LocationRouteFunction(nav, it, currentComposer as Composer, 0) }
            }
        }
        // id=null is passed as literal text, the form the route receives for a new zone.
        nav.navigate("watch_zone_graph/manage_watch_zone?latitude=-34.93&longitude=138.6&id=null")
        // Scoped to the same back stack entry, so this is the view model the route's screen uses.
        val vm = hiltViewModel<PriviNiaEditViewModel>(nav.currentBackStackEntry!!)
        await { vm.uiState.value.center != null }
        (views(activity.window.decorView).first { it is EditText } as EditText).setText("Home")
        (views(activity.window.decorView).first { it is SeekBar } as SeekBar).let { shadowOf(it).onSeekBarChangeListener.onProgressChanged(it, 7, true) }
        // With the server stopped, adding fails and the route shows its no-connection dialog.
        activity.tap(activity.getString(R.string.watch_zones_add))
        await { activity.getString(R.string.error_no_connection) in texts(activity.window.decorView) }

        servers.server = StandInServer(servers.folder, port, servers.apiKey).start()
        // The dialog's retry sends the same zone again to the restarted server.
        activity.tap(activity.getString(R.string.error_retry))
        await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.watch_zone_added) }
        // Slider progress 7 is stored as an 8 km radius, so the radius saved is one more than the
        // progress.
        assertEquals(listOf("Home" to 8f), stored().map { it.nickName to it.radiusKm })
        assertEquals(listOf("Home"), registeredNames())
        // After the save the route pops back to start.
        assertEquals("start", nav.currentDestination?.route)
    }
}
