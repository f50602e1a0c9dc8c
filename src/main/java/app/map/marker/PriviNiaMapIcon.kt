/*
 * Holds the data for a PriviNiaMapIcon marker: a point with a radius in metres and a numeric id.
 */
package app.map.marker

import com.google.android.gms.maps.model.LatLng

data class PriviNiaMapIcon(
    val coordinates: LatLng,
    override val title: String,
    val location: String,
    override val isShowing: Boolean = false,
    val priviNiaId: Long,
    val radiusInMeters: Float
) : MapMarkerData()
