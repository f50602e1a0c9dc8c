/*
 * Describes a place with an optional name, an address and map coordinates, parcelable for passing
 * between Android components, plus a factory with fixed defaults.
 */
package au.gov.sa.safecom.calmero.domain.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize
import kotlin.random.Random

@Parcelize
data class Place(
        val name: String?,
        val address: String,
        val location: LatLng,
        val id: Int = Random.nextInt()
) : Parcelable {
    /**
     * Empty companion lets the extension below be called as Place.mock().
     */
    companion object
}

fun Place.Companion.mock(
        name: String = "Coffee shop",
        address: String = "123 street, Suburb",
        location: LatLng = LatLng(1.0, 2.0),
        id: Int = 1
) = Place(name, address, location, id)
