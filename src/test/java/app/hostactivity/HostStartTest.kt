/*
 * Drives the app's launcher activity through its start-up paths: onboarding, the main screen,
 * what's new, a forced upgrade, the error retry, a review request on the third open, and deep
 * links. Each test serves app-config.json with a minimum version and may store a what's-new
 * version. launch then builds MainActivity, and settle pumps the main looper until isLoading
 * drops. What the view model decided shows in its screenState and in its eventFlow replay cache.
 * Where a tap reruns start-up, the test sets isLoading back to true first, so settle waits for the
 * new decision instead of returning at once.
 */
package app.hostactivity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.maps.android.compose.MapContents
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.ServerRule
import testsupport.appComponent
import testsupport.fireDangerArea
import testsupport.fireDangerFeed

/** The start as a launcher tap makes it: the host activity, its view model from the DI (case 9), the remote configuration on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HostStartTest {
    @get:Rule
    val servers = ServerRule(apiKey = "<REGISTER_DEVICE_API_KEY>")

    /**
     * 1454 lets start-up pass, while 1500 forces the upgrade screen.
     */
    private fun minVersion(version: Int) =
        servers.file("js/app-config.json", """{"config": {"minVersion": $version, "message": "update"}}""")

    /**
     * commit writes the value before the next launch reads it. A stored 1454 leads to ReadyState,
     * and 1200 leads to what's new.
     */
    private fun storedVersion(version: Int) =
        appComponent().preferenceStorage().preferences.edit().putInt("whatsNewDisplayedVersion", version).commit()

    /** Starts the launcher activity and waits until its view model has decided what to show. */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        // setup takes the activity through create, start and resume, so start-up is already
        // running when settle begins.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle(activity)
        return activity
    }

    private fun settle(activity: MainActivity) {
        // Runs at most 200 rounds of 20 ms looper time plus a 10 ms sleep. On timeout it returns
        // quietly and leaves the test's assertion to fail.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (!activity.isLoading) return
            Thread.sleep(10)
        }
    }

    private fun MainActivity.screen() = viewModelLazy.value.screenState.value

    @Test
    fun theFirstLaunchShowsTheOnboardingThenTheMainScreen() {
        minVersion(1454)
        // The permissions are granted beforehand, so the onboarding's location and notification
        // requests come back granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val activity = launch()
        assertEquals(OnBoardingState, activity.screen())
        // Step 3 is where Allow location shows, and step 5 is where Allow shows.
        onboardTo(activity, 3)
        // The location and notification steps move on once their permissions are answered.
        tap(activity.text("Allow location"))
        onboardTo(activity, 5)
        // Set by hand so that settle, below, waits for the view model to finish onboarding rather
        // than returning because loading ended earlier.
        activity.isLoading = true
        tap(activity.text("Allow"))
        settle(activity)
        assertEquals(ReadyState, activity.screen())
    }

    /** Taps Continue through the onboarding's steps until the step [last] of five shows (past the last: until it completes). */
    private fun onboardTo(activity: MainActivity, last: Int) {
        // The lambda yields the step number shown, or 6 once the screen has left onboarding, or
        // null to keep await polling. Continue is tapped while that number is below last, so
        // onboardTo(activity, 3) taps twice from step 1, and 6 taps until onboarding ends.
        while (activity.await { all -> (1..5).firstOrNull { n -> all.any { (it as? TextView)?.text == "Step $n of 5" } }
                ?: 6.takeIf { activity.screen() != OnBoardingState } } < last) tap(activity.text("Continue"))
    }

    @Test
    fun theThirdOpenAsksForAReview() {
        // Robolectric's clock starts near the epoch; the rule counts 122 days back from now.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        minVersion(1454)
        storedVersion(1454)
        // Each launch builds a new activity and view model, yet only the third replays StartEvent,
        // so the count of opens must carry over between launches.
        repeat(2) { assertTrue(launch().viewModelLazy.value.eventFlow.replayCache.isEmpty()) }
        assertEquals(listOf(StartEvent), launch().viewModelLazy.value.eventFlow.replayCache)
    }

    @Test
    fun aLaterLaunchShowsTheMainScreenAndAnOlderOneWhatsNew() {
        minVersion(1454)
        storedVersion(1454)
        assertEquals(ReadyState, launch().screen())
        storedVersion(1200)
        // The older stored version gives what's new, here with no remote zones update needed.
        assertEquals(WhatsNewState(needsRemoteZonesUpdate = false), launch().screen())
    }

    @Test
    fun aDeepLinkWaitsForTheMainScreenThenIsHandedOn() {
        minVersion(1454)
        storedVersion(1454)
        val link = Uri.parse("au.gov.sa.safecom.calmero://incidents?incident_id=7&should_refresh=false")
        // The link arrives as the launch intent's data.
        val viewModel = launch(Intent(Intent.ACTION_VIEW, link)).viewModelLazy.value
        // The link is handed on after the main screen's first frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf(HandleDeepLink(link)), viewModel.eventFlow.replayCache)
        // Once the link is handed on, the view model no longer holds it as pending.
        assertEquals(null, viewModel.pendingDeepLink)
    }

    @Test
    fun aMinimumVersionAboveTheAppsForcesTheUpgrade() {
        minVersion(1500)
        val activity = launch()
        val upgrade = activity.screen() as ForceUpgradeState
        // Its button runs the start-up again, which checks the (kept) minimum version again.
        activity.isLoading = true
        tap(activity.text("Update"))
        settle(activity)
        // The identity check shows that a new state object was produced, so start-up really ran
        // again rather than leaving the old screen in place.
        assertTrue(activity.screen() is ForceUpgradeState && activity.screen() !== upgrade)
    }

    @Test
    fun aFailedStartShowsTheErrorAndItsRetryRecovers() {
        // No app-config.json is served yet, so start-up fails into ErrorState.
        val activity = launch()
        assertTrue(activity.screen() is ErrorState)
        // Serving the config before the retry lets the rerun pass. With no stored version, it
        // lands on onboarding.
        minVersion(1454)
        activity.isLoading = true
        tap(activity.text("Try again"))
        settle(activity)
        assertEquals(OnBoardingState, activity.screen())
        assertFalse(activity.isLoading)
    }

    /**
     * One flood incident, INC-1 at ZETLAND, whose circle gives the map a single marker.
     */
    private val feed = """<feed xmlns="http://www.w3.org/2005/Atom"><id>f</id><title>t</title><updated>2024-04-30T15:00:00+09:30</updated>
  <entry><id>INC-1</id><title>ZETLAND</title><updated>2024-04-30T15:00:00+09:30</updated><content type="text/xml">
    <alert xmlns="urn:oasis:names:tc:emergency:cap:1.2"><identifier>INC-1</identifier><sender>cfs@sa.gov.au</sender>
      <info><category>Flood</category><parameter><valueName>WarningLevel</valueName><value>Advice</value></parameter><parameter><valueName>Location</valueName><value>ZETLAND</value></parameter>
        <area><areaDesc>ZETLAND</areaDesc><circle>-34.93,138.60 0</circle></area></info></alert></content></entry></feed>"""

    /**
     * Lists a view and all of its descendants depth-first, with the root first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Polls for up to 500 rounds, and the first non-null result of find ends the wait. On timeout
     * fail throws, and the throw after it is never reached but lets the function end without a T.
     */
    private fun <T> MainActivity.await(find: (List<View>) -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            find(views(window.decorView))?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out"); throw AssertionError()
    }

    /**
     * Waits for a TextView with exactly this text, so asking for a label also waits for it to
     * appear.
     */
    private fun MainActivity.text(text: String) = await { all -> all.firstOrNull { (it as? TextView)?.text?.toString() == text } }

    /**
     * Climbs to the first clickable ancestor. The cast throws at the root if no ancestor is
     * clickable.
     */
    private fun tap(view: View) {
        var v = view
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @Test
    fun afterTheOnboardingTheMainScreenShowsTheIncidentsAndEachTabItsScreen() {
        minVersion(1454)
        servers.file("majorIncidentsCAP.xml", feed)
        val activity = launch()
        onboardTo(activity, 6)
        // The map view is tagged with its MapContents, and one child means INC-1's marker is
        // drawn. Clicking that marker must bring up ZETLAND.
        val map = activity.await { all -> all.firstOrNull { it.tag is MapContents && (it as ViewGroup).childCount == 1 } as ViewGroup? }
        map.getChildAt(0).performClick()
        activity.text("ZETLAND")
        // Each tab's tap is followed by an await on a text that only its screen shows.
        tap(activity.text("Fire danger"))
        activity.text("My location")
        tap(activity.text("More"))
        activity.text("Important contacts")
    }

    @Test
    fun anIncidentDeepLinkOpensItsDetails() {
        minVersion(1454)
        storedVersion(1454)
        servers.file("majorIncidentsCAP.xml", feed)
        val link = Uri.parse("au.gov.sa.safecom.calmero://incidents?incident_id=INC-1&should_refresh=false&notification_time=0")
        val activity = launch(Intent(Intent.ACTION_VIEW, link))
        // The match needs text that contains ZETLAND but is not just ZETLAND, so it finds a
        // composed line on the details screen rather than a bare location label.
        activity.await { all -> all.firstOrNull { (it as? TextView)?.text?.contains("ZETLAND") == true && it.text != "ZETLAND" } }
    }

    @Test
    fun aGenericMessageDeepLinkShowsItsDialog() {
        minVersion(1454)
        storedVersion(1454)
        servers.file("majorIncidentsCAP.xml", feed)
        val link = Uri.parse("au.gov.sa.safecom.calmero://incidents?incident_id=null&should_refresh=false&notification_time=-1" +
            "&notification_title=Road%20closed&notification_body=Main%20Rd%20closed&notification_url=https%3A%2F%2Fexample.org%2Froads")
        val activity = launch(Intent(Intent.ACTION_VIEW, link))
        activity.await { all -> all.firstOrNull { (it as? TextView)?.text == "Main Rd closed" } }
        tap(activity.text("More information"))
        // The link is started from the activity, so the activity's shadow records it.
        assertEquals(Uri.parse("https://example.org/roads"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun aFireBanDeepLinkOpensTheRatings() {
        minVersion(1454)
        storedVersion(1454)
        // Serves one district, id 2, rated High, which the deep link's district_id=2 selects.
        servers.file("prod/valdeVelRating.xml", fireDangerFeed(fireDangerArea("2", "Mount Lofty Ranges", "High", "false", "Unknown")))
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("au.gov.sa.safecom.calmero://fire_danger?district_id=2&notification_time=0&notification_is_tomorrow=false")))
        activity.text("High")
    }
}
