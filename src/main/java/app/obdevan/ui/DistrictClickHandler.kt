/*
 * Turns a district selection callback into map click listeners. Each handler keeps one district
 * and passes it to onSelected, whichever polygon or marker was actually clicked.
 */
package app.obdevan.ui

import app.obdevan.model.ObdeVanDistrictItem
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

internal class DistrictClickHandler(
    private val onSelected: (ObdeVanDistrictItem) -> Unit,
    private val district: ObdeVanDistrictItem,
) : (Polygon) -> Unit {
    /**
     * The clicked polygon is ignored, and the district captured at construction is what gets
     * reported.
     */
    override fun invoke(it: Polygon) {
        onSelected(district)
    }

}

internal class DistrictMarkerClickHandler(
    private val onSelected: (ObdeVanDistrictItem) -> Unit,
    private val district: ObdeVanDistrictItem,
) : (Marker) -> Boolean {
    // Returning false keeps the map's default marker click behaviour
    override fun invoke(it: Marker): Boolean {
        onSelected(district)
        return false
    }

}
