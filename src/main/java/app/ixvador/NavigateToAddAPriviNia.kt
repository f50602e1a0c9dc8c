/*
 * A UI event carrying the map location for adding a PriviNia.
 */
package app.ixvador

import com.google.android.gms.maps.model.LatLng

internal data class NavigateToAddAPriviNia(val location: LatLng) : IxvaDorUiEvent
