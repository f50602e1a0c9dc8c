package app.keys

import android.location.Location
import com.google.android.gms.maps.model.LatLng

object ComposeUiHelpers {
    /** The onboarding's second page: Continue runs [onContinue]. */
    @JvmStatic
    fun SettingsDetailPanel(onContinue: kotlin.jvm.functions.Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.material3.Button(onClick = { onContinue.invoke() }) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(au.gov.sa.safecom.calmero.R.string.host_continue))
        }
    }

    /** The distance between two points in kilometres (the framework's distance on the ellipsoid). */
    @JvmStatic
    fun distanceKilometers(from: LatLng, to: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0] / 1000f
    }

    /** The camera move to [latLng] at [zoom] (Maps' CameraUpdateFactory.newLatLngZoom, which R8 merged here). */
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, zoom)
}
