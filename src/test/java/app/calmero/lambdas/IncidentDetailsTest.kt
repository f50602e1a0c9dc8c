/*
 * Checks the incident details view model and screen against an incident feed that the ServerRule's
 * server serves, with Robolectric driving the main looper. Before each test the feed starts on a
 * Default-dispatcher scope and is polled until its update channel replays a load with incidents,
 * and after each test that scope is cancelled. Each test builds a fresh view model through
 * details, which reads the feed through the DI component's repository, and then waits with until
 * for the state it expects. The share test drives events through a coroutine collector, and the
 * screen test renders the Compose route in a bare ComponentActivity.
 */
package app.calmero.lambdas

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import incidentinfo.IncidentInfoScreen
import org.robolectric.Robolectric
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity
import common.AppContextHolder
import feed.ContextRepository
import feed.IncidentFeed
import incidents.IncidentDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.ServerRule
import testsupport.appComponent
import testsupport.views

/** The incident details' view model as the DI builds it (case 6), over the incident feed from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class IncidentDetailsTest {
    /**
     * The rule's server answers with the file last registered under a path, so a test can
     * overwrite majorIncidentsCAP.xml to change what a later load sees.
     */
    @get:Rule
    val servers = ServerRule(apiKey = "<REGISTER_DEVICE_API_KEY>")

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is lazy because field initialisers run when the test class is built, before the rule
     * has applied, so the component is only built when startFeed or a test first asks for it.
     */
    private val component by lazy { appComponent() }
    /**
     * Adds a web element after the instruction so that INC-1 carries the URL the screen test
     * expects the WebView to load. The !! fails at once if the resource is not on the test
     * classpath.
     */
    private val feedText by lazy {
        javaClass.getResource("/feeds/cap-feed.xml")!!.readText()
            .replace("<instruction>Stay informed.</instruction>", "<instruction>Stay informed.</instruction><web>https://example.org/inc-1</web>")
    }
    /**
     * Uses background threads apart from the main looper, so the feed keeps polling while until
     * pumps the looper. stopFeed cancels this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * The incident_id and should_refresh entries match the query parameters of the incident deep
     * links in HostStartTest. The cast throws ClassCastException if the DI binds another type to
     * that provider.
     */
    private fun details(id: String, refresh: Boolean = false) = IncidentDetailViewModel(
        component.appContextHolder.get() as ContextRepository,
        L1.V_2().apply { a["incident_id"] = id; a["should_refresh"] = refresh },
        AppContextHolder(component.appContext(), 6)
    )

    /** Runs the main looper until [done] holds (or 10 s pass). */
    private fun until(done: () -> Boolean): Boolean {
        // Uses a wall-clock deadline because the feed works in real time. With about 20 ms of
        // sleep per round, the loop checks done roughly 500 times before it gives up and returns
        // false.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // idle runs every task queued on the paused main looper, so state posted to main is
            // visible before done is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The feed polls as the running app has it, and has loaded once. */
    @Before
    fun startFeed() {
        // The file is served before start, so the feed's first load already holds INC-1 and INC-2.
        servers.file("majorIncidentsCAP.xml", feedText)
        val feed = component.networkMonitor.get() as IncidentFeed
        feed.start(scope)
        // The Boolean is ignored, so a feed that never loads shows up later as failed assertions
        // rather than here.
        until { feed.updateChannel.replayCache.firstOrNull()?.latestIncidents != null }
    }

    @After
    fun stopFeed() = scope.cancel()

    @Test
    fun anIncidentShowsItsDetailsAndTheFieldsOfItsCategory() {
        // until returns false on timeout, and assertTrue turns that into a failure instead of
        // going on to check an empty state.
        val fire = details("INC-1")
        assertTrue(until { fire.uiState.value.incidentName != null })
        with(fire.uiState.value) {
            assertEquals("Fire: HARROGATE ROAD, HARROGATE", incidentName)
            assertEquals("HARROGATE : Grass Fire", headline)
            assertEquals("Fire Warning", title)
            assertEquals(Severity.WATCH, severity)
            assertEquals("Stay informed.", details)
            assertEquals(
                listOf(IncidentInfoField.LOCATION, IncidentInfoField.FIRE_BAN_DISTRICT, IncidentInfoField.TYPE, IncidentInfoField.RESPONSE_AGENCY, IncidentInfoField.PUBLISHED),
                incidentInfoItems.map { it.title }
            )
            assertEquals("CFS", incidentInfoItems.single { it.title == IncidentInfoField.RESPONSE_AGENCY }.body)
            // The fire ban district row stays in the list even though the feed gives it no value,
            // so its body is null.
            assertNull(incidentInfoItems.single { it.title == IncidentInfoField.FIRE_BAN_DISTRICT }.body)
        }
        // A flood from over the border shows the type fields: no fire ban district.
        val flood = details("INC-2")
        assertTrue(until { flood.uiState.value.incidentName != null })
        assertEquals(Category.FLOOD, flood.uiState.value.category)
        assertEquals(
            listOf(IncidentInfoField.LOCATION, IncidentInfoField.TYPE, IncidentInfoField.RESPONSE_AGENCY, IncidentInfoField.PUBLISHED),
            flood.uiState.value.incidentInfoItems.map { it.title }
        )
    }

    @Test
    fun withShouldRefreshAnIncidentThatOnlyTheNewFeedHoldsIsShown() {
        // This overwrites the served feed after startFeed has loaded the original, so INC-9 exists
        // only on the server and not in the feed's last load.
        servers.file("majorIncidentsCAP.xml", feedText.replace("INC-2", "INC-9"))
        // Without a refresh the feed's last load lacks it: the screen stays loading, with nothing in it.
        val unknown = details("INC-9")
        // A single idle is enough because the check is that nothing arrives. The state read is
        // whatever the view model settles on from the cached load.
        shadowOf(Looper.getMainLooper()).idle()
        with(unknown.uiState.value) {
            assertTrue(isLoading)
            assertNull(incidentName)
            assertTrue(incidentInfoItems.isEmpty())
        }
        // With should_refresh true, the test expects the view model to fetch the feed again, and
        // the server now holds INC-9 in place of INC-2.
        val pushed = details("INC-9", refresh = true)
        assertTrue(until { pushed.uiState.value.incidentName != null })
        assertEquals("Flood", pushed.uiState.value.incidentName)
    }

    @Test
    fun shareSendsTheTextThroughTheShareSheetOrSaysNoAppCanShare() = runBlocking {
        val viewModel = details("INC-1")
        // HazardDetailsLoader suspends while it handles the view model's events with the
        // application context, so it needs its own coroutine.
        val collector = launch { HazardDetailsLoader(viewModel, app) }
        // Waits for the collector to subscribe first. If the flow has no replay or buffer, an
        // event emitted before that would be lost.
        viewModel.events.subscriptionCount.first { it > 0 }
        viewModel.events.emit(ShowShareOptions("Grass fire at Harrogate"))
        // Five yields let the collector receive the event and show its toast before the assertion,
        // with no sleeping needed on the shared thread.
        repeat(5) { yield() }
        // No activity resolves ACTION_SEND yet, so the collector falls back to the no_app_to_share
        // toast.
        assertEquals(app.getString(R.string.no_app_to_share), ShadowToast.getTextOfLatestToast())

        // A resolver for a plain-text send makes the share intent resolvable, which moves the
        // second emit onto the chooser path.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        shadowOf(app.packageManager).addResolveInfoForIntent(send, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "share.app.Share" }
        })
        viewModel.events.emit(ShowShareOptions("Grass fire at Harrogate"))
        repeat(5) { yield() }
        // The chooser is started through the application context given to HazardDetailsLoader, so
        // the application's shadow records it.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Grass fire at Harrogate", shared.getStringExtra(Intent.EXTRA_TEXT))
        // runBlocking waits for its child coroutines, so the collector must be cancelled before
        // the test can return.
        collector.cancel()
    }

    /**
     * The test finds Compose text through the TextView instances in the activity's view tree.
     */
    private fun ComponentActivity.texts() = views(window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun ComponentActivity.tap(text: String) {
        // Climbs from the matching label to the first clickable ancestor, where the click handler
        // sits. first throws if no text matches, and v!! throws if the walk leaves the view tree
        // without finding a clickable view.
        var v: View? = views(window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (!v!!.isClickable) v = v.parent as? View
        v.performClick()
        // Idling after the click lets recomposition, and anything the click posts, run before the
        // caller inspects the views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenShowsTheIncidentAndOpensItsWebPage() {
        val viewModel = details("INC-1")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Renders the route on its own in a bare activity, with the view model passed in directly
        // instead of looked up.
        activity.setContent { IncidentInfoScreen.IncidentInfoRoute(b3.c_2("incident"), viewModel, androidx.compose.runtime.currentComposer as T.r_2, 0) }
        // The name appears only after the feed-backed state reaches the screen, so the wait is on
        // the rendered text rather than on uiState.
        assertTrue(until { "Fire: HARROGATE ROAD, HARROGATE" in activity.texts() })
        assertTrue(activity.texts().containsAll(listOf("Fire Warning", "Response agency", "CFS", "Stay informed.", "Share")))

        // More information shows a WebView for the page from feedText's added web element. single
        // fails if no WebView, or more than one, is shown.
        activity.tap("More information")
        val page = views(activity.window.decorView).filterIsInstance<WebView>().single()
        // lastLoadedUrl records the URL passed to loadUrl, so this checks the feed's link rather
        // than any page content.
        assertEquals("https://example.org/inc-1", shadowOf(page).lastLoadedUrl)
    }
}
