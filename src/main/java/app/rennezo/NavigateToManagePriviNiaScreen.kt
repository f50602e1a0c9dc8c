/*
 * Event carrying the location that navigateToManagePriviNiaEffect puts into the route.
 */
package app.rennezo

import com.google.android.gms.maps.model.LatLng

data class NavigateToManagePriviNiaScreen(val location: LatLng)
