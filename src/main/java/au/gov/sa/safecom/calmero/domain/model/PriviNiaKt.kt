/*
 * Builds a PriviNia in one call, with a default for every field, so callers can write
 * PriviNia.mock() through the empty companion object and override only the fields they need by
 * name. The JvmName annotation fixes the Java class that holds this function as PriviNiaKt.
 */
@file:JvmName("PriviNiaKt")

package au.gov.sa.safecom.calmero.domain.model

import location.DefaultLatLngs
import com.google.android.gms.maps.model.LatLng

fun PriviNia.Companion.mock(
    nickName : String = "Office",
    address: String = "456 Avenue",
    center: LatLng = DefaultLatLngs.originDefaultLatLng,
    radiusKm: Float = 10.0F,
    id : Long = 123,
    isShowingNotificationsForFire: Boolean = true,
    isShowingNotificationsForFlood: Boolean = true,
    isShowingNotificationsForSevereWeather: Boolean = true,
    isShowingNotificationsForTreeDown: Boolean = true,
    isShowingNotificationsForHazmat: Boolean = true,
    isShowingNotificationsForBurnOff: Boolean = true):
        PriviNia {
    // Each argument is passed by name, so the six Boolean flags of the same type cannot be swapped
    // by position.
    return PriviNia(
        nickName = nickName,
        address = address,
        center = center,
        radiusKm = radiusKm,
        id = id,
        isShowingNotificationsForFire = isShowingNotificationsForFire,
        isShowingNotificationsForFlood = isShowingNotificationsForFlood,
        isShowingNotificationsForSevereWeather = isShowingNotificationsForSevereWeather,
        isShowingNotificationsForTreeDown = isShowingNotificationsForTreeDown,
        isShowingNotificationsForHazmat = isShowingNotificationsForHazmat,
        isShowingNotificationsForBurnOff = isShowingNotificationsForBurnOff

    )
}
