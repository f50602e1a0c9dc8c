/*
 * Drives the place search end to end under Robolectric. A map destination and the search
 * destination share one nav host, and the test navigates to the search and seeds the shadow
 * geocoder behind its view model. It then types a query and picks a result. The main looper is
 * idled by hand at each step, so queued navigation, the debounce delay and the posted results all
 * run before the next check.
 */
package search

import android.location.Address
import android.os.Looper
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ixvador.HAZARD_MAP_ROUTE
import app.ixvador.MapScreen
import com.google.maps.android.compose.rememberCameraPositionState
import java.time.Duration
import java.util.Locale
import navigation.SEARCH_ROUTE
import navigation.ViewStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServerRule
import testsupport.await
import testsupport.tap
import testsupport.text
import testsupport.views

/** The place search opened from the map, as the main screen's graph adds it, its view models from the app's DI. */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {
    @get:Rule
    val servers = ServerRule()

    /**
     * Builds a geocoder result whose feature name and first address line are the two texts the
     * test later looks for on screen.
     */
    private fun address(name: String, line: String, lat: Double, lng: Double) = Address(Locale.ENGLISH).apply {
        featureName = name
        setAddressLine(0, line)
        latitude = lat
        longitude = lng
    }

    @Test
    fun theTypedQueryListsTheGeocodersPlacesAndTheChosenOneShowsOnTheMapWithItsSheet() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, HAZARD_MAP_ROUTE) {
                composable(HAZARD_MAP_ROUTE) { MapScreen(nav, hiltViewModel(), hiltViewModel(), rememberCameraPositionState()) }
                ViewStateHolder.SEARCH.builder.build(this, nav)
            }
        }
        // The search entry must be on top before the next line, which takes the view model from
        // the current back stack entry.
        nav.navigate(SEARCH_ROUTE)
        shadowOf(hiltViewModel<SearchViewModel>(nav.currentBackStackEntry!!).locationLookup.placesApi.client.geocoder).setFromLocation(
            listOf(address("Mount Barker", "Mount Barker SA 5251", -35.07, 138.86), address("Mount Gambier", "Mount Gambier SA 5290", -37.83, 140.78))
        )
        // Runs the navigation and the search screen's first composition, so its single text field
        // exists before it is typed into.
        shadowOf(Looper.getMainLooper()).idle()

        views(activity.window.decorView).filterIsInstance<EditText>().single().setText("Mount")
        // Moves the looper clock forward by the debounce, so the delayed query for "Mount" runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SearchViewModel.SEARCH_DEBOUNCE_MILLIS))
        await { activity.text("Mount Barker SA 5251") != null && activity.text("Mount Gambier SA 5290") != null }
        // Taps the feature name; tap climbs from it to the clickable result row around it.
        tap(activity.text("Mount Gambier")!!)

        // Back on the map, the place's sheet offers a watch zone there.
        await { activity.text("Add watch zone") != null }
        assertEquals(HAZARD_MAP_ROUTE, nav.currentDestination?.route)
        assertNotNull(activity.text("Mount Gambier SA 5290"))
    }
}
