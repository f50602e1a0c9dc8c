/*
 * Map event to open the edit screen for an existing PriviNia by id, with its location.
 */
package app.ixvador

import com.google.android.gms.maps.model.LatLng

data class NavigateToEditPriviNiaScreen(val priviNiaId: Long, val location: LatLng): MapEvent
