/*
 * Map event to open the create screen for a PriviNia at the given location.
 */
package app.ixvador

import com.google.android.gms.maps.model.LatLng

data class NavigateToCreatePriviNiaScreen(val location: LatLng): MapEvent
