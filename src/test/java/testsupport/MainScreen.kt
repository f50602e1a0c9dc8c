package testsupport

import android.Manifest
import android.location.Location
import android.location.LocationManager
import app.location.monitor.LocationMonitor
import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity
import com.google.android.gms.maps.model.LatLng
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host activity as a later launch opens it (the onboarding done), with the location permission granted and GPS on. */
fun launchMainScreen(servers: ServerRule): MainActivity {
    servers.file("js/app-config.json", """{"config": {"minVersion": 1454, "message": "update"}}""")
    appComponent().preferenceStorage().preferences.edit().putInt("whatsNewDisplayedVersion", 1454).commit()
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Once the app has asked for the location, the device's GPS gives this fix to the requests that are open. */
fun giveFix(latitude: Double, longitude: Double) {
    val location = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
    await { location.locationUpdateListeners.isNotEmpty() }
    location.simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
    // The app's location monitor hands the fix on from another thread.
    await { (appComponent().appContextHolder.get() as LocationMonitor).locationUpdates().replayCache.lastOrNull() == LatLng(latitude, longitude) }
}
