package search

import android.location.Address
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import app.di2.AppComponent
import au.gov.sa.safecom.calmero.domain.model.Place
import au.gov.sa.safecom.calmero.domain.model.SearchPlaceResult
import java.time.Duration
import java.util.Locale
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import org.robolectric.Robolectric
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.views

@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {

    private fun address(name: String, line: String, lat: Double, lng: Double) = Address(Locale.ENGLISH).apply {
        featureName = name
        setAddressLine(0, line)
        latitude = lat
        longitude = lng
    }

    private fun texts(activity: ComponentActivity) =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    @Test
    fun theSearchScreenListsTheGeocodersPlacesAfterTheDebounceAndATapHandsThePlaceBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Built as the DI's case 14 builds it, in the activity's store, where the screen takes it from.
        val viewModel = ViewModelProvider.create(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
                SearchViewModel(AppComponent.providePlacesLocation(testsupport.appComponent())) as T
        })[SearchViewModel::class]
        shadowOf(viewModel.locationLookup.placesApi.client.geocoder).setFromLocation(
            listOf(address("Mount Barker", "Mount Barker SA 5251", -35.07, 138.86), address("Mount Gambier", "Mount Gambier SA 5290", -37.83, 140.78))
        )
        val navController = b3.c_2("map")
        navController.navigate("search")
        activity.setContent { app.util5.SearchRoute(navController, null, currentComposer as T.r_2, 0) }
        val looper = shadowOf(Looper.getMainLooper())

        views(activity.window.decorView).filterIsInstance<EditText>().single().setText("Mount")
        looper.idleFor(Duration.ofMillis(SearchViewModel.SEARCH_DEBOUNCE_MILLIS / 2))
        assertTrue(viewModel.uiState.value.searchResults.isEmpty())
        looper.idleFor(Duration.ofMillis(SearchViewModel.SEARCH_DEBOUNCE_MILLIS))
        looper.idle()
        assertTrue(texts(activity).containsAll(listOf("Mount Barker", "Mount Gambier", "Mount Gambier SA 5290")))

        // The tap on a result lands on its clickable row.
        var row: View? = views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Mount Gambier" }
        while (!row!!.isClickable) row = row.parent as View
        row.performClick()
        looper.idle()
        assertEquals(listOf("map"), navController.backStack.map { it.route })
        val place = navController.currentBackStackEntry!!.savedStateHandle.a["place_result_key"] as Place
        assertEquals("Mount Gambier SA 5290", place.address)
        assertEquals(-37.83, place.location.latitude, 1e-9)
    }
}
