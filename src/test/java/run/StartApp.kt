package run

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.IconView
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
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
import server.StandInServer
import testsupport.PushHost

/**
 * The start command (README): runs the app under Robolectric as a launcher tap does, with the
 * server stand-in on the folder given as -Dfeed, and prints what the screen shows. -Dlocation gives the
 * device a location (lat,lng) and the location permission; -Dopen names an activity class or a deep link
 * to open next; -Dpush gives a data message's keys (key=value, separated by ';') to deliver to the
 * messaging service as the push host does, printing the notifications posted and then opening what a tap
 * on the first one opens; -Dtap lists steps (separated by ';'), printing the screen after each: a text,
 * description or name to tap (text#2 for the second view that shows it), key:Back, long:lat,lng (a
 * long-press on the map there), type:field=text (a field by its hint or label, or #N) and location:lat,lng
 * (the device moves). The device's geocoder answers from the feed folder's places.csv (PlaceList). Skipped unless
 * -Dfeed is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceList::class])
class StartApp {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val feed = System.getProperty("feed")
        assumeTrue("no -Dfeed folder given", feed != null)
        val server = StandInServer(File(feed!!), 0, "<REGISTER_DEVICE_API_KEY>").start()
        System.setProperty(NeanderthalConfiguration.SERVER_PROPERTY, server.baseUrl)
        try {
            System.getProperty("location")?.takeIf { it.isNotBlank() }?.let { point ->
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                moveTo(point)
            }
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
            var activity = start(launcher, launch)
            val shown = arrayListOf(activity)
            show("launcher $launcher", activity)
            System.getProperty("push")?.takeIf { it.isNotBlank() }?.let { push ->
                val data = push.split(';').filter { '=' in it }.associate { it.substringBefore('=').trim() to it.substringAfter('=') }
                val posted = PushHost.deliver(data)
                println("== push $data: ${posted.size} notification(s)")
                posted.forEach { println(PushHost.describe(it)) }
                posted.firstOrNull()?.let { notification ->
                    val tap = PushHost.tap(notification)
                    activity = start(tap.component?.className ?: launcher, tap).also { shown += it }
                    show("tap the notification", activity)
                }
            }
            System.getProperty("open")?.takeIf { it.isNotBlank() }?.let { target ->
                activity = if (target.contains("://")) {
                    start(launcher, Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.packageName))
                } else {
                    start(target, Intent().setClassName(app.packageName, target))
                }.also { shown += it }
                show("open $target", activity)
            }
            System.getProperty("tap")?.split(';')?.filter { it.isNotBlank() }?.forEach { step ->
                val title = step(activity, step.trim())
                settle(activity)
                activity = follow(activity, shown)
                show(title, activity)
            }
        } finally {
            System.clearProperty(NeanderthalConfiguration.SERVER_PROPERTY)
            server.stop()
        }
    }

    /** Does one -Dtap step; returns the title of the screen that follows it. */
    private fun step(activity: Activity, step: String): String {
        val root = activity.window.decorView
        when {
            step == "key:Back" -> @Suppress("DEPRECATION") activity.onBackPressed()
            step.startsWith("location:") -> moveTo(step.substringAfter(':'))
            step.startsWith("long:") -> {
                val map = views(root).firstOrNull { it.tag is MapContents } ?: return "$step: no map is shown"
                val callback = (map.tag as MapContents).onMapLongClick ?: return "$step: the map takes no long-press"
                callback(latLng(step.substringAfter(':')))
            }
            step.startsWith("type:") -> {
                val name = step.substringAfter(':').substringBefore('=')
                val fields = views(root).filterIsInstance<EditText>().filter { it.visibility == View.VISIBLE }
                val field = fields.withIndex().firstOrNull { (i, f) -> fieldName(f, i) == name }?.value ?: return "$step: no field is named so"
                field.setText(step.substringAfter('='))
            }
            else -> {
                val text = step.substringBeforeLast('#').takeIf { step.substringAfterLast('#', "").toIntOrNull() != null } ?: step
                val nth = if (text == step) 1 else step.substringAfterLast('#').toInt()
                val view = views(root).filter { label(it) == text }.getOrNull(nth - 1) ?: return "tap \"$step\": no view shows it"
                val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
                target?.performClick()
                return "tap \"$step\"" + if (target == null) " (nothing there is tappable)" else ""
            }
        }
        return step
    }

    /**
     * What the screen is after a step, as the device shows it: an activity of this app that [activity] started (an
     * intent for another app is only printed), else the one below it when it finished, else [activity]; [shown] is the stack.
     */
    private fun follow(activity: Activity, shown: ArrayList<Activity>): Activity {
        val next = shadowOf(activity).nextStartedActivity
        val target = next?.let { app.packageManager.resolveActivity(it, 0)?.activityInfo }?.takeIf { it.packageName == app.packageName }
        if (next != null && target == null) println("== the app opens $next")
        if (target != null) return start(target.name, next).also { shown += it }
        if (activity.isFinishing && shown.size > 1) shown.removeAt(shown.size - 1)
        return shown.last()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(className: String, intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(className) as Class<Activity>, intent).setup().get()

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

    private fun latLng(point: String) = point.split(',').let { LatLng(it[0].trim().toDouble(), it[1].trim().toDouble()) }

    /** Lets the main thread and the app's network calls run until the screen stays the same for a second (longer than the search's debounce). */
    private fun settle(activity: Activity) {
        var last = ""
        var same = 0
        repeat(300) {
            giveFixes()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val now = texts(activity.window.decorView, 0).joinToString("\n")
            same = if (now == last) same + 1 else 0
            last = now
            if (same >= 20) return
            Thread.sleep(20)
        }
    }

    private fun show(title: String, activity: Activity) {
        settle(activity)
        println("== $title: ${activity.javaClass.name}" + if (activity.isFinishing) " (finished)" else "")
        texts(activity.window.decorView, 0).forEach(::println)
    }

    private fun views(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** What a view shows: its text, else its description, else, when it is tappable and shows no text, its icon's name or its marker's position. */
    private fun label(view: View): String? = when {
        view is EditText -> null
        view is TextView && view.text.isNotEmpty() -> view.text.toString()
        !view.contentDescription.isNullOrEmpty() -> view.contentDescription.toString()
        view.isClickable && views(view).none { (it is TextView && it.text.isNotEmpty()) || !it.contentDescription.isNullOrEmpty() } ->
            (view.tag as? MarkerData)?.position?.let { "marker %.4f,%.4f".format(java.util.Locale.ROOT, it.latitude, it.longitude) }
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
            view is EditText -> "[field ${fieldName(view, views(view.rootView).filterIsInstance<EditText>().indexOf(view))}] ${view.text}"
            view.tag is MapContents -> (view.tag as MapContents).cameraPositionState.position.let {
                "[map at %.4f,%.4f, zoom %.1f]".format(java.util.Locale.ROOT, it.target.latitude, it.target.longitude, it.zoom)
            }
            view is TextView && view.text.isNotEmpty() -> view.text.toString()
            !view.contentDescription.isNullOrEmpty() -> "(${view.contentDescription})"
            else -> label(view)?.let { "<$it>" }
        }
        val lines = ArrayList<String>()
        if (own != null) lines += "  ".repeat(depth) + own + if (view.isClickable) " [tap]" else ""
        if (view is ViewGroup) for (i in 0 until view.childCount) lines += texts(view.getChildAt(i), depth + if (own != null) 1 else 0)
        return lines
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
