// Stand-in for maps-compose's MarkerState(position) under the name screens.FireBanScreens.forPosition that the Java files call.
package screens

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState

object FireBanScreens {
    @JvmStatic
    fun forPosition(position: LatLng): camera.CameraUpdate = MarkerState(position)
}
