/*
 * Map event asking to move to a location, optionally with an outline polygon.
 */
package app.ixvador

import com.google.android.gms.maps.model.LatLng

data class GoToLocation(
    val location: LatLng,
    val polygon: List<LatLng>?
) : MapEvent
