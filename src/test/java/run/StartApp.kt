package run

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.material3.SliderBar
import androidx.compose.ui.platform.IconView
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapContents
import com.google.maps.android.compose.MarkerData
import java.io.File
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.StandInServer
import testsupport.PushHost

/**
 * The start command (README): runs the app under Robolectric as a launcher tap does, with the
 * server stand-in on the folder given as -Dfeed, and prints what the screen shows. -Dlocation gives the
 * device a location (lat,lng) and the location permission; -Dopen names activity classes or deep links
 * (separated by ';') to open next, one over the other; -Dpush gives a data message's keys (key=value, separated by ';') to deliver to the
 * messaging service as the push host does, printing the notifications posted and then opening what a tap
 * on the first one opens; -Dtap lists steps (separated by ';'), printing the screen after each: a text,
 * description or name to tap (text#2 for the second view that shows it), key:Back, long:lat,lng (a
 * long-press on the map there), type:field=text (a field by its hint or label, or #N), slide:value (the first
 * slider, dragged) and location:lat,lng (the device moves). The activities that the app opens and finishes are followed
 * as on a device, with their results; dialogs and toasts are printed with the screen. The device's geocoder answers
 * from the feed folder's places.csv (PlaceList). Skipped unless -Dfeed is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceList::class, TaskUp::class])
class StartApp {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val feed = System.getProperty("feed")
        assumeTrue("no -Dfeed folder given", feed != null)
        val server = StandInServer(File(feed!!), 0, "<REGISTER_DEVICE_API_KEY>").start()
        System.setProperty(NeanderthalConfiguration.SERVER_PROPERTY, server.baseUrl)
        TaskUp.handler = ::navigateUp
        try {
            System.getProperty("location")?.takeIf { it.isNotBlank() }?.let { point ->
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                moveTo(point)
            }
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
            open(launcher, launch)
            show("launcher $launcher")
            System.getProperty("push")?.takeIf { it.isNotBlank() }?.let { push ->
                val data = push.split(';').filter { '=' in it }.associate { it.substringBefore('=').trim() to it.substringAfter('=') }
                val posted = PushHost.deliver(data)
                println("== push $data: ${posted.size} notification(s)")
                posted.forEach { println(PushHost.describe(it)) }
                posted.firstOrNull()?.let { notification ->
                    val tap = PushHost.tap(notification)
                    open(tap.component?.className ?: launcher, tap)
                    show("tap the notification")
                }
            }
            System.getProperty("open")?.split(';')?.filter { it.isNotBlank() }?.forEach { target ->
                if (target.contains("://")) {
                    open(launcher, Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.packageName))
                } else {
                    open(target, Intent().setClassName(app.packageName, target))
                }
                show("open $target")
            }
            System.getProperty("tap")?.split(';')?.filter { it.isNotBlank() }?.forEach { step ->
                val title = step(step.trim())
                show(title)
            }
        } finally {
            System.clearProperty(NeanderthalConfiguration.SERVER_PROPERTY)
            server.stop()
        }
    }

    /** Does one -Dtap step; returns the title of the screen that follows it. */
    private fun step(step: String): String {
        val all = shownViews()
        when {
            step == "key:Back" -> dialogs().lastOrNull()?.let { if (shadowOf(it).isCancelable) it.cancel() } ?: @Suppress("DEPRECATION") top.onBackPressed()
            step.startsWith("location:") -> moveTo(step.substringAfter(':'))
            step.startsWith("long:") -> {
                val map = all.firstOrNull { it.tag is MapContents } ?: return "$step: no map is shown"
                val callback = (map.tag as MapContents).onMapLongClick ?: return "$step: the map takes no long-press"
                callback(latLng(step.substringAfter(':')))
            }
            step.startsWith("type:") -> {
                val name = step.substringAfter(':').substringBefore('=')
                val fields = all.filterIsInstance<EditText>()
                val field = fields.withIndex().firstOrNull { (i, f) -> fieldName(f, i) == name || "#${i + 1}" == name }?.value ?: return "$step: no field is named so"
                field.setText(step.substringAfter('='))
            }
            step.startsWith("slide:") -> {
                // as a drag does: the value changes, then the drag ends
                val bar = all.filterIsInstance<SliderBar>().firstOrNull() ?: return "$step: no slider is shown"
                bar.progress = bar.progressOf(step.substringAfter(':').toFloat())
                shadowOf(bar).onSeekBarChangeListener.run { onStartTrackingTouch(bar); onProgressChanged(bar, bar.progress, true); onStopTrackingTouch(bar) }
            }
            else -> {
                val text = step.substringBeforeLast('#').takeIf { step.substringAfterLast('#', "").toIntOrNull() != null } ?: step
                val nth = if (text == step) 1 else step.substringAfterLast('#').toInt()
                val view = all.filter { label(it) == text }.getOrNull(nth - 1) ?: return "tap \"$step\": no view shows it"
                val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
                target?.performClick()
                return "tap \"$step\"" + if (target == null) " (nothing there is tappable)" else ""
            }
        }
        return step
    }

    /** An activity on the screen's stack: its controller, and the intent and request code (-1: no result asked) it was started with, by [caller]. */
    private class Shown(val controller: ActivityController<out Activity>, val caller: Shown?, val intent: Intent, val requestCode: Int) {
        val activity: Activity get() = controller.get()

        /** An intent that Up hands it, taken when it comes back on top. */
        var newIntent: Intent? = null
    }

    private val stack = ArrayList<Shown>()
    private val top: Activity get() = stack.last().activity

    /** Starts an activity over the one on top, which pauses and stops as it does on a device. */
    @Suppress("UNCHECKED_CAST")
    private fun open(className: String, intent: Intent, requestCode: Int = -1) {
        val below = stack.lastOrNull()
        below?.controller?.pause()
        stack += Shown(Robolectric.buildActivity(Class.forName(className) as Class<Activity>, intent), below, intent, requestCode)
        stack.last().controller.setup()
        below?.controller?.stop()
    }

    /**
     * Brings the stack to what the device shows: each activity of this app that the app started goes on top (an intent for
     * another app is only printed), and each one that finished leaves it, handing its result to the one that asked for it.
     */
    private fun follow() {
        while (true) {
            val next = shadowOf(top).nextStartedActivityForResult
            if (next != null) {
                shadowOf(top).nextStartedActivity // the same start, in the list of plain starts
                val target = app.packageManager.resolveActivity(next.intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
                if (target == null) println("== the app opens ${next.intent}") else open(target.name, next.intent, next.requestCode)
                continue
            }
            val i = stack.indexOfLast { it.activity.isFinishing }.takeIf { it >= 0 && stack.size > 1 } ?: return
            val done = stack.removeAt(i)
            val onTop = i == stack.size
            if (onTop) done.controller.pause()
            val caller = done.caller?.takeIf { it in stack && done.requestCode >= 0 }
            if (onTop) stack.last().run { newIntent?.let { controller.newIntent(it) }; newIntent = null; controller.restart() }
            caller?.let { shadowOf(it.activity).receiveResult(done.intent, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent) }
            if (onTop) stack.last().controller.resume()
            (if (onTop) done.controller.stop() else done.controller).destroy()
        }
    }

    /**
     * Up to [up] from the activity of [token], as the device's task does it: the activities from that one down to the
     * nearest one of the up intent's class finish; that one takes the intent as a new intent when its launch mode or the
     * intent's flags say so, else it finishes too and starts again with the intent. With none of it below, only the
     * activity of [token] finishes.
     */
    private fun navigateUp(token: IBinder, up: Intent): Boolean {
        val from = stack.indexOfFirst { ReflectionHelpers.getField<IBinder>(it.activity, "mToken") === token }.takeIf { it >= 0 } ?: return false
        val parent = (from - 1 downTo 0).firstOrNull { stack[it].activity.javaClass.name == up.component?.className }
        val keep = (parent?.let { app.packageManager.getActivityInfo(stack[it].activity.componentName, 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE } ?: false) ||
            (up.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
        for (i in from downTo (parent?.let { if (keep) it + 1 else it } ?: from)) stack[i].activity.finish()
        if (parent != null && keep) stack[parent].newIntent = up else if (parent != null) stack[from].activity.startActivity(up)
        return parent != null
    }

    // ---- the device's location: the last known fix of its providers, and a fix for each request, also those made later
    private var location: LatLng? = null
    private val served = Collections.newSetFromMap(IdentityHashMap<LocationListener, Boolean>())
    private val locationManager get() = app.getSystemService(LocationManager::class.java)

    private fun moveTo(point: String) {
        // A move takes a minute, so the location requests (one fix a minute at most) take the new fix.
        if (location != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        location = latLng(point)
        served.clear()
        shadowOf(locationManager).setLocationEnabled(true)
        giveFixes()
    }

    /** Gives the location to the providers' last known fix, and a fix to each request that has had none of it. */
    private fun giveFixes() {
        val point = location ?: return
        val shadow = shadowOf(locationManager)
        val listeners = shadow.locationUpdateListeners
        val fresh = listeners.any { it !in served }
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadow.setProviderEnabled(provider, true)
            val fix = Location(provider).apply {
                latitude = point.latitude
                longitude = point.longitude
                accuracy = 10f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
            }
            if (fresh) shadow.simulateLocation(provider, fix) else shadow.setLastKnownLocation(provider, fix)
        }
        served.addAll(listeners)
    }

    private fun point(at: LatLng) = "%.4f,%.4f".format(java.util.Locale.ROOT, at.latitude, at.longitude)

    private fun latLng(point: String) = point.split(',').let { LatLng(it[0].trim().toDouble(), it[1].trim().toDouble()) }

    /** Lets the main thread and the app's network calls run until the screen stays the same for a second (longer than the search's debounce). */
    private fun settle() {
        var last = ""
        var same = 0
        repeat(300) {
            giveFixes()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            follow()
            val now = roots().flatMap { texts(it, 0) }.joinToString("\n")
            same = if (now == last) same + 1 else 0
            last = now
            if (same >= 20) return
            Thread.sleep(20)
        }
    }

    private var toasts = 0

    /** Prints the activity on top with its dialogs, and a toast shown since the last screen. */
    private fun show(title: String) {
        settle()
        println("== $title: ${top.javaClass.name}" + if (top.isFinishing) " (finished)" else "")
        roots().forEachIndexed { i, root -> if (i > 0) println("-- dialog"); texts(root, 0).forEach(::println) }
        if (ShadowToast.shownToastCount() > toasts) println("-- toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
    }

    /** The dialogs of the activity on top that are showing, the latest last. */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === top }
    }

    /** The windows on the screen: the activity on top, then its dialogs. */
    private fun roots(): List<View> = listOf(top.window.decorView) + dialogs().map { it.window!!.decorView }

    /** The views shown, the dialog on top's first, as a step looks for them. */
    private fun shownViews(): List<View> = roots().reversed().flatMap { views(it) }

    private fun views(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** What a view shows: its text, else its description, else, when it is tappable and shows no text, its icon's name or its marker's position. */
    private fun label(view: View): String? = when {
        view is EditText -> null
        view is TextView && view.text.isNotEmpty() -> view.text.toString()
        !view.contentDescription.isNullOrEmpty() -> view.contentDescription.toString()
        view.isClickable && views(view).none { (it is TextView && it.text.isNotEmpty()) || !it.contentDescription.isNullOrEmpty() } ->
            (view.tag as? MarkerData)?.position?.let { "marker ${point(it)}" }
                ?: views(view).firstNotNullOfOrNull { (it as? IconView)?.name }
        else -> null
    }

    /** A field's name: its hint, else the label just before it, else its place among the fields (#1, #2, ...). */
    private fun fieldName(field: EditText, index: Int): String {
        field.hint?.takeIf { it.isNotEmpty() }?.let { return it.toString() }
        val parent = field.parent as? ViewGroup
        val before = parent?.indexOfChild(field)?.takeIf { it > 0 }?.let { parent.getChildAt(it - 1) }
        return (before as? TextView)?.takeIf { it !is EditText && it.text.isNotEmpty() }?.text?.toString() ?: "#${index + 1}"
    }

    /** The texts, descriptions, names and fields that the view tree shows, indented by depth; a tappable one is marked [tap]. */
    private fun texts(view: View, depth: Int): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = when {
            view is EditText -> "[field ${fieldName(view, shownViews().filterIsInstance<EditText>().indexOf(view))}] ${view.text}"
            view.tag is MapContents -> (view.tag as MapContents).cameraPositionState.position.let {
                "[map at ${point(it.target)}, zoom %.1f]".format(java.util.Locale.ROOT, it.zoom)
            }
            view is SliderBar -> "[slider ${view.value}]"
            view is WebView -> "[web page ${shadowOf(view).lastLoadedUrl}]"
            view is MapView -> view.map.cameraPosition.let { "[map at ${point(it.target)}, zoom %.1f]".format(java.util.Locale.ROOT, it.zoom) }
            view is TextView && view.text.isNotEmpty() -> view.text.toString()
            !view.contentDescription.isNullOrEmpty() -> "(${view.contentDescription})"
            else -> label(view)?.let { "<$it>" }
        }
        val lines = ArrayList<String>()
        if (own != null) lines += "  ".repeat(depth) + own + if (view.isClickable) " [tap]" else ""
        if (view is MapView) {
            // the older map's markers and circles, kept as data by the map (no listener of the app takes a tap on them)
            view.map.markers.filter { it.isVisible }.forEach { lines += "  ".repeat(depth + 1) + "<marker ${point(it.position)}>" + (it.title?.let { t -> " $t" } ?: "") }
            view.map.circles.filter { it.center != null }.forEach { lines += "  ".repeat(depth + 1) + "(circle at ${point(it.center!!)}, radius %.0f m)".format(java.util.Locale.ROOT, it.radius) }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) lines += texts(view.getChildAt(i), depth + if (own != null) 1 else 0)
        return lines
    }
}

/** The task's Up under the start command (framework's ActivityClient.navigateUpTo): handed to the start command's stack. */
@Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
class TaskUp {
    @Implementation
    fun navigateUpTo(token: IBinder, destIntent: Intent, resolvedType: String?, resultCode: Int, resultData: Intent?): Boolean =
        handler?.invoke(token, destIntent) ?: false

    companion object {
        var handler: ((IBinder, Intent) -> Boolean)? = null
    }
}

/**
 * The device's geocoder under the start command: the places of places.csv in the -Dfeed folder (name, latitude,
 * longitude, one a line). A name search finds the places whose names hold the text; a look-up of a point finds the
 * nearest places first.
 */
@Implements(Geocoder::class)
class PlaceList {
    private val places: List<Address> by lazy {
        File(System.getProperty("feed"), "places.csv").readLines().filter { it.isNotBlank() }.map { line ->
            val (name, lat, lng) = line.split(',').map { it.trim() }
            Address(java.util.Locale.getDefault()).apply {
                featureName = name
                setAddressLine(0, name)
                latitude = lat.toDouble()
                longitude = lng.toDouble()
            }
        }
    }

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(places.filter { it.featureName.contains(name.trim(), ignoreCase = true) }.take(maxResults))

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = places.sortedBy { place ->
        FloatArray(1).also { Location.distanceBetween(latitude, longitude, place.latitude, place.longitude, it) }[0]
    }.take(maxResults)
}
