/*
 * Reverse geocodes a coordinate into a SearchPlace using the Geocoder behind the repository's
 * telemetry adapter. The first address, or null, is passed with the original location to
 * AppUtils.addressToPlace.
 */
package app.valdevel

import android.location.Geocoder
import app.support.AppHelpers
import app.telemetry.TelemetryAdapter
import app.ui.util2.PlacesRepository
import app.util2.AppUtils
import com.google.android.gms.maps.model.LatLng

class ReverseGeocodeLookup(
    private val repository: PlacesRepository,
    private val location: LatLng,
) {
    suspend fun lookup(): SearchPlace {
        return try {
            val geocoder = (repository.geocoderHolder as TelemetryAdapter).delegate as Geocoder
            val address = try {
                // A geocoder error just leaves the address null, so only the cast or
                // addressToPlace can reach wrapConnectionError.
                geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (ignored: Exception) {
                null
            }
            AppUtils.addressToPlace(address, location)
        } catch (e: Exception) {
            throw AppHelpers.wrapConnectionError(e)
        }
    }
}
