/*
 * One zone row: id and center feed tap handling, and the strings are displayed.
 */
package app.rennezo

import com.google.android.gms.maps.model.LatLng

data class PriviNiaListItem(
    val id: Long,
    val center: LatLng,
    val name: String,
    val address: String,
    val distanceFromCenter: String,
)
