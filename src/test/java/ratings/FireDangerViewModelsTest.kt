/*
 * Runs the fire-danger view models and screens over FireDangerFeed, which fetches the two-district
 * FEED from the server before each test; its scope is cancelled after each test. Every check waits
 * through await, which idles the main looper until a value appears. RatingDetailViewModel gives
 * each district's rating for the selected forecast day and keeps that day within the feed's two
 * days. RatingsViewModel follows the district and day named by its saved-state keys through later
 * refreshes. The screen test shows the district list, toggles the legend, opens the location
 * dialog, and taps a district to reach its details route.
 */
package ratings

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di2.AppComponent
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating.EXTREME
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating.HIGH
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating.MODERATE
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating.NO_RATING
import common.AppContextHolder
import feed.ContextRepository
import feed.FireDangerFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import dialogs.DialogComposable
import obdevan.ObdeVanScreens
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ratingdetail.RatingDetailViewModel
import testsupport.ServerRule
import testsupport.appComponent
import testsupport.fireDangerArea
import testsupport.fireDangerFeed
import testsupport.texts

/** The fire-danger view models as app/di2 builds them (cases 2 and 3), on a feed from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FireDangerViewModelsTest {
    @get:Rule
    val servers = ServerRule()

    /**
     * Both values are lazy, so the component and the feed are created on first use in start(),
     * inside the rule's run, not when the test instance is constructed.
     */
    private val component by lazy { appComponent() }
    private val feed by lazy { component.connectivityRepository.get() as FireDangerFeed }
    /**
     * The feed's fetches run on the Default dispatcher, and stop() cancels them so none outlives
     * its test.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @Before
    fun start() {
        // Each test starts from the two-district FEED.
        servers.file("prod/valdeVelRating.xml", FEED)
        feed.start(scope)
    }

    @After
    fun stop() = scope.cancel()

    /** Runs the main looper (where the view models collect) until [value] gives something. */
    private fun <T : Any> await(value: () -> T?): T {
        // Gives up after 500 rounds of about 10 ms; the failure message prints the feed's replayed
        // updates to show what did arrive.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the view model did not get the feed: " + feed.updateChannel.replayCache)
    }

    @Test
    fun eachDistrictShowsTheChosenDaysRatingAndBanAndTheDayStaysWithinTheForecast() {
        val viewModel = RatingDetailViewModel(
            feed, component.appContextHolder.get() as ContextRepository, AppComponent.provideAnalyticsLogger(component),
            AppContextHolder(component.appContext(), 6), SavedStateHandle()
        )
        // The first state has no districts yet, so this waits for one that has them.
        val first = await { viewModel.uiState.value.takeIf { it.districtItems.isNotEmpty() } }
        val ratings = { viewModel.uiState.value.districtItems.map { Triple(it.name, it.valdeVelRating, it.isObdeVanDistrict) } }
        // On day 0 Adelaide is Extreme and has the ban, while Mount Lofty is High without one.
        assertEquals(listOf(Triple("Adelaide Metropolitan", EXTREME, true), Triple("Mount Lofty Ranges", HIGH, false)), ratings())
        assertFalse(first.backButtonEnabled)
        assertTrue(first.forwardButtonEnabled)

        // Day 1 takes each district's second rating: Moderate, and Unknown shows as NO_RATING; no
        // district has the ban that day.
        viewModel.shiftForecastDay(true)
        assertEquals(listOf(Triple("Adelaide Metropolitan", MODERATE, false), Triple("Mount Lofty Ranges", NO_RATING, false)), ratings())
        // The feed has two days, so day 1 is the last one and forward is disabled.
        assertFalse(viewModel.uiState.value.forwardButtonEnabled)

        // A shift past the last day is ignored, and so is the second shift back below, which would
        // go before day 0.
        viewModel.shiftForecastDay(true)
        assertEquals(1, viewModel.uiState.value.selectedDayIndex)
        viewModel.shiftForecastDay(false)
        viewModel.shiftForecastDay(false)
        assertEquals(0, viewModel.uiState.value.selectedDayIndex)
        assertEquals(EXTREME, ratings()[0].second)
    }

    @Test
    fun theDetailsShowTheDistrictAndDayOfTheSavedStateKeys() {
        val viewModel = RatingsViewModel(
            feed, AppComponent.provideAnalyticsLogger(component),
            SavedStateHandle(mapOf("fire_ban_district_id" to "1", "fire_ban_index" to 0))
        )
        // Waits until the saved district id 1 has been matched in the feed.
        val item = await { viewModel.state.value.obdeVanDistrictDetailItem }
        assertEquals("Adelaide Metropolitan", item.district.name)
        assertEquals(0, item.index)
        // Adelaide has the ban on day 0 and none on day 1.
        assertEquals(listOf(EXTREME to true, MODERATE to false), item.district.dailyForecast.map { it.valdeVelRating to it.isObdeVanDistrict })

        // A refresh without the district leaves the details as they were, and the next one that has it shows it.
        refresh("2", fireDangerFeed(fireDangerArea("2", "Mount Lofty Ranges", "High", "false", "Unknown")))
        // Unchanged, because district 1 is missing from this refresh.
        assertEquals(item, viewModel.state.value.obdeVanDistrictDetailItem)
        refresh("1", fireDangerFeed(fireDangerArea("1", "Adelaide Metropolitan", "High", "false")))
        // The new feed's High rating for district 1 reaches the detail item.
        assertEquals(HIGH, viewModel.state.value.obdeVanDistrictDetailItem!!.district.dailyForecast[0].valdeVelRating)
    }

    /** Serves [xml], which holds the district [id] alone, as the feed and fetches it at once, then runs the main looper. */
    private fun refresh(id: String, xml: String) {
        servers.file("prod/valdeVelRating.xml", xml)
        // Starting the feed again fetches the file that was just served.
        feed.start(scope)
        // Waits for an update that is not loading and whose district ids are exactly [id], so an
        // update from the earlier feed is never taken for this one.
        await { feed.updateChannel.replayCache.lastOrNull()?.takeIf { !it.isLoading && it.latestObdeVanDistrictInfo?.map { it.id } == listOf(id) } }
        // One more idle lets the view model take that update before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ComponentActivity.text(text: String): TextView? = texts(window.decorView).firstOrNull { it.text.toString() == text }

    private fun tap(view: View) {
        var clickable = view
        // Climbs to the nearest clickable ancestor; the cast throws if the root is reached without
        // finding one.
        while (!clickable.isClickable) clickable = clickable.parent as View
        clickable.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenShowsTheDistrictsWithTheirRatingsAndATapOpensTheDistrictsDetails() {
        val viewModel = RatingDetailViewModel(
            feed, component.appContextHolder.get() as ContextRepository, AppComponent.provideAnalyticsLogger(component),
            AppContextHolder(component.appContext(), 6), SavedStateHandle()
        )
        val navController = b3.c_2("fire_danger")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DialogComposable.ObdeVanMapRoute(navController, viewModel, currentComposer as T.r_2, 0) }
        val card = await { activity.text("Mount Lofty Ranges") }
        // Each district's name and rating, and the ban label, are on screen.
        assertTrue(listOf("Adelaide Metropolitan", "Extreme", "Total fire ban", "High").all { activity.text(it) != null })

        // The legend shows the ratings and hides them again (the map's actions, kinds 3 and 4).
        tap(activity.text("Legend")!!)
        // Catastrophic shows only while the legend is open.
        assertTrue(activity.text("Catastrophic") != null)
        tap(activity.text("Legend")!!)
        assertEquals(null, activity.text("Catastrophic"))

        // My location without the permission: the location dialog, whose button opens the app's settings.
        tap(activity.text("My location")!!)
        tap(activity.text("Turn on")!!)
        // The dialog's button starts the system's app details settings screen.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        // Tapping Mount Lofty Ranges' card navigates with district 2 and day 0 and selects that
        // district in the view model.
        tap(card)
        assertEquals("fire_ban_district/2/0", navController.currentBackStackEntry!!.route)
        assertEquals("2", viewModel.uiState.value.selectedDistrict!!.id)

        // A details view model for the route just reached: district 2, day 0.
        val details = RatingsViewModel(
            feed, AppComponent.provideAnalyticsLogger(component),
            SavedStateHandle(mapOf("fire_ban_district_id" to "2", "fire_ban_index" to 0))
        )
        activity.setContent { ObdeVanScreens.DistrictDetailsRoute(navController, details, currentComposer as T.r_2, 0) }
        await { activity.text("High") }
        // District 2's Unknown second day shows as No rating, and no ban label appears because
        // district 2 has no ban.
        assertTrue(listOf("Mount Lofty Ranges", "No rating").all { activity.text(it) != null })
        assertEquals(null, activity.text("Total fire ban"))
    }

    private companion object {
        /**
         * Two districts with two forecast days each; only district 1 has the ban, and district 2's
         * second day is Unknown.
         */
        val FEED = fireDangerFeed(
            fireDangerArea("2", "Mount Lofty Ranges", "High", "false", "Unknown"),
            fireDangerArea("1", "Adelaide Metropolitan", "Extreme", "true", "Moderate"),
        )
    }
}
