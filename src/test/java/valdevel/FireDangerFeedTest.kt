/*
 * Checks that the fire danger feed fetched from the test server becomes a list of districts with
 * per-day ratings, fire ban flags, dates and outlines. The feed comes from the app's DI and runs
 * in a scope the test owns. It is read once its update channel leaves the loading state.
 */
package valdevel

import kotlinx.coroutines.runBlocking
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating
import com.google.android.gms.maps.model.LatLng
import feed.FireDangerFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServerRule
import testsupport.appComponent
import testsupport.fireDangerArea
import testsupport.fireDangerFeed

// Robolectric: Ktor looks for android.os.Build, which android-all on the class path has but can't run alone.
@RunWith(RobolectricTestRunner::class)
class FireDangerFeedTest {
    @get:Rule
    val servers = ServerRule()

    @Test
    fun fireDangerFeedBecomesRatingsByDistrictAndDay() = runBlocking {
        servers.file("prod/valdeVelRating.xml", FEED)
        val feed = appComponent().connectivityRepository.get() as FireDangerFeed
        // Cancelled in the finally below, so the feed's coroutines stop even when the wait fails.
        val scope = CoroutineScope(Dispatchers.Default)
        feed.start(scope)
        val districts = try {
            // Skips loading states; the !! fails the test if the finished state has no district
            // info.
            feed.updateChannel.first { !it.isLoading }.latestObdeVanDistrictInfo!!
        } finally {
            scope.cancel()
        }

        // District "0" (the whole state) is dropped; the others get their outline from the assets.
        assertEquals(listOf("1" to "Adelaide Metropolitan", "2" to "Mount Lofty Ranges"), districts.map { it.id to it.name })
        val adelaide = districts[0]
        // Tomorrow's Moderate comes from the default next rating of fireDangerArea.
        assertEquals(listOf(ValdeVelRating.EXTREME, ValdeVelRating.MODERATE), adelaide.dailyForecast.map { it.valdeVelRating })
        // Follows each day's ban text: today's is "true", and tomorrow has no ban text at all.
        assertEquals(listOf(true, false), adelaide.dailyForecast.map { it.isObdeVanDistrict })
        assertEquals(20098L, adelaide.dailyForecast[0].date.toEpochDay())
        assertEquals(LatLng(-34.65, 138.45), adelaide.coordinates[0][0])
        // The "Unknown" next rating of district 2 maps to NO_RATING.
        assertEquals(ValdeVelRating.NO_RATING, districts[1].dailyForecast[1].valdeVelRating)
    }

    private companion object {
        val FEED = fireDangerFeed(
            fireDangerArea("0", "South Australia", "No rating", "false"),
            fireDangerArea("1", "Adelaide Metropolitan", "Extreme", "true"),
            fireDangerArea("2", "Mount Lofty Ranges", "High", "false", "Unknown"),
        )
    }
}
