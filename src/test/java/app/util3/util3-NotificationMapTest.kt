/*
 * Checks that toNotificationMap turns a PriviNia into a JsonObject holding the zone's id,
 * coordinates, nickname and radius, then one empty object for each hazard whose notifications are
 * on. Three of the six hazard flags are set, so the test covers both present and absent hazard
 * keys.
 */
package app.util3

import au.gov.sa.safecom.calmero.domain.model.PriviNia
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationMapTest {
    @Test
    fun theEntryHoldsTheZoneAndAnEmptyObjectForEachHazardItIsNotifiedOf() {
        val zone = PriviNia(
            nickName = "Home", address = "1 King William St, Adelaide", center = LatLng(-34.9285, 138.6007), radiusKm = 12.5f, id = 7,
            isShowingNotificationsForFire = true, isShowingNotificationsForFlood = false,
            isShowingNotificationsForSevereWeather = true, isShowingNotificationsForTreeDown = false,
            isShowingNotificationsForHazmat = false, isShowingNotificationsForBurnOff = true
        )

        val entry = zone.toNotificationMap()

        // The id 7 is read back as a long.
        assertEquals(7L, entry["id"]!!.jsonPrimitive.long)
        // Delta 0 requires the coordinates to be written without any rounding.
        assertEquals(-34.9285, entry["latitude"]!!.jsonPrimitive.double, 0.0)
        assertEquals(138.6007, entry["longitude"]!!.jsonPrimitive.double, 0.0)
        assertEquals("Home", entry["nickname"]!!.jsonPrimitive.content)
        // radiusKm 12.5f is exact as a float, so it widens to exactly 12.5 and can be compared
        // with delta 0.
        assertEquals(12.5, entry["radius"]!!.jsonPrimitive.double, 0.0)
        // The zone's fields first, then only the hazards that it is notified of, each an empty object.
        assertEquals(listOf("id", "latitude", "longitude", "nickname", "radius", "fire", "severeweather", "burnoff"), entry.keys.toList())
        // Flood, tree down and hazmat are off, so their keys are absent rather than present with
        // another value.
        for (hazard in listOf("fire", "severeweather", "burnoff")) assertEquals(JsonObject(emptyMap()), entry[hazard])
    }
}
