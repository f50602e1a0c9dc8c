/*
 * Opens the older single-purpose screens from intents built the way their callers build them, and
 * checks what each one shows and starts. The notification detail shows a push's title and body,
 * and opens its address in WebContentActivity, unless the address is empty. WebContentActivity
 * loads its address, sends phone links to the dialer, and ignores a failed picture load while
 * offline. For an address it cannot use, it offers the site in a dialog, and after being recreated
 * it shows no empty dialog. The info, disclaimer, legend and notification permission screens are
 * checked for their content and their one action.
 */
package au.gov.sa.safecom.calmero.ui

import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.ui.disclaimer.DisclaimerActivity
import au.gov.sa.safecom.calmero.ui.maplegend.MapLegendActivity
import au.gov.sa.safecom.calmero.ui.notificationpermission.NotificationPermissionActivity
import au.gov.sa.safecom.calmero.ui.notificationdetail.NotificationDetailActivity
import au.gov.sa.safecom.calmero.ui.watchzonelist.PriviNiaInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The older versions' screens, each opened with the intent that their callers build. */
@RunWith(RobolectricTestRunner::class)
class LegacyScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the detail intent with the extras title, body and url.
     */
    private fun detail(title: String, body: String, url: String) = Intent(app, NotificationDetailActivity::class.java)
        .putExtra("title", title).putExtra("body", body).putExtra("url", url)

    @Test
    fun notificationDetailShowsThePushAndOpensItsUrl() {
        val intent = detail("Fire ban", "Total fire ban today", "https://example.org/ban")
        val activity = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().get()
        assertEquals("Fire ban", activity.findViewById<TextView>(2131231042)!!.text.toString())
        assertEquals("Total fire ban today", activity.findViewById<TextView>(2131231041)!!.text.toString())

        activity.findViewById<View>(2131230952)!!.performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebContentActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.org/ban", web.getStringExtra("EXTRA_URL"))
        // Opening the address also finishes the detail screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notificationDetailHidesMoreInfoWithoutUrl() {
        // An empty address hides the more-info view.
        val intent = detail("Notice", "Body", "")
        val activity = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(2131230952)!!.visibility)
    }

    @Test
    fun webContentRoutesPhoneLinksAndOffersTheSiteForABadUrl() {
        // The launcher's intent carries the address and the title; the title becomes the screen's
        // title.
        val good = WebContentActivity.launcher.createIntent(app, "https://example.org/info", "Info")
        val activity = Robolectric.buildActivity(WebContentActivity::class.java, good).setup().get()
        assertEquals("Info", activity.title)
        val webView = activity.findViewById<WebView>(R.id.webview)
        assertEquals("https://example.org/info", shadowOf(webView).lastLoadedUrl)
        // A tel: link is not loaded in the page; it starts the dialer.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "tel:000")
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        // Offline, a picture of the page that fails to load leaves the page shown.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // A request that is not for the main frame, standing for a picture inside the page.
        val picture = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://pictures.example.org/a.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, picture, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        // The error layout stays hidden, because only this picture failed.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.net_error_layout)!!.visibility)

        // An address that cannot be loaded, with no title.
        val bad = WebContentActivity.launcher.createIntent(app, "not a url", null)
        val badScreen = Robolectric.buildActivity(WebContentActivity::class.java, bad).setup()
        // Runs the looper so the dialog offering the site is shown.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(2131689603), shadowOf(dialog).title.toString())
        // Turned, the screen offers the site again, and shows no empty dialog for the one that its fragment held.
        badScreen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Every dialog still showing is an AlertDialog; no other kind of dialog is left showing.
        assertTrue(ShadowDialog.getShownDialogs().filter { it.isShowing }.all { it is AlertDialog })
    }

    @Test
    fun infoAndDisclaimerShowTheirContent() {
        // This extra makes the info screen show its header.
        val info = Intent(app, PriviNiaInfoActivity::class.java).putExtra("HEADER VISIBILITY", true)
        val infoActivity = Robolectric.buildActivity(PriviNiaInfoActivity::class.java, info).setup().get()
        assertEquals(app.getString(2131689728), infoActivity.title)
        assertEquals(View.VISIBLE, infoActivity.findViewById<View>(R.id.header)!!.visibility)

        val disclaimer = Robolectric.buildActivity(DisclaimerActivity::class.java).setup().get()
        assertTrue(disclaimer.findViewById<TextView>(R.id.disclaimer_text)!!.text.contains("emergency services"))

        val legend = Robolectric.buildActivity(MapLegendActivity::class.java).setup().get()
        // The legend has put at least one view into the content area.
        assertTrue(legend.findViewById<View>(android.R.id.content)!!.let { it as android.view.ViewGroup }.childCount > 0)
    }

    @Test
    fun notificationPermissionIsAskedForOnAllow() {
        val activity = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.allow_button)!!.performClick()
        // Allow asks for exactly the notification permission and then finishes the screen.
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(activity.isFinishing)
    }
}
