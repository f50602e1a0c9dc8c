package search

import android.location.Address
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import app.di2.AppComponent
import au.gov.sa.safecom.calmero.domain.model.Place
import au.gov.sa.safecom.calmero.domain.model.SearchPlaceResult
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.viewModelScope
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {

    private fun address(name: String, line: String, lat: Double, lng: Double) = Address(Locale.ENGLISH).apply {
        featureName = name
        setAddressLine(0, line)
        latitude = lat
        longitude = lng
    }

    @Test
    fun aQueryListsTheGeocodersPlacesAfterTheDebounceAndChoosingOneHandsItBack() {
        // Built as the DI's case 14 builds it.
        val viewModel = SearchViewModel(AppComponent.providePlacesLocation(testsupport.appComponent()))
        shadowOf(viewModel.locationLookup.placesApi.client.geocoder).setFromLocation(
            listOf(address("Mount Barker", "Mount Barker SA 5251", -35.07, 138.86), address("Mount Gambier", "Mount Gambier SA 5290", -37.83, 140.78))
        )
        val navController = b3.c_2("map")
        navController.navigate("search")
        // The search route's effect: dismissals go back, leaving the place for the screen before.
        viewModel.viewModelScope.launch { R3.h_2(viewModel, navController, null)(this) }
        val looper = shadowOf(Looper.getMainLooper())

        viewModel.onQueryTextChange(TextFieldValue("Mount"))
        looper.idleFor(Duration.ofMillis(SearchViewModel.SEARCH_DEBOUNCE_MILLIS / 2))
        assertTrue(viewModel.uiState.value.searchResults.isEmpty())
        looper.idleFor(Duration.ofMillis(SearchViewModel.SEARCH_DEBOUNCE_MILLIS))
        looper.idle()
        val results = viewModel.uiState.value.searchResults.map { (it as SearchPlaceResult).primaryText }
        assertEquals(listOf("Mount Barker", "Mount Gambier"), results)

        viewModel.onResultSelect(viewModel.uiState.value.searchResults[1] as SearchPlaceResult)
        looper.idle()
        assertEquals(listOf("map"), navController.backStack.map { it.route })
        val place = navController.currentBackStackEntry!!.savedStateHandle.a["place_result_key"] as Place
        assertEquals("Mount Gambier SA 5290", place.address)
        assertEquals(-37.83, place.location.latitude, 1e-9)
    }
}
