// Stand-in for maps-compose's CameraPositionState under the name that the Java files use: MapCameraState, with its saver (SAVER) and its constructor (CameraPositionStateFactory.create).
package app.maps

import app.state.StateSaver
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) : MapCameraState(position) {
    companion object {
        /** Saves the camera position and makes a state from it again. */
        @JvmField
        val SAVER: StateSaver<CameraPositionState, CameraPosition> = object : StateSaver<CameraPositionState, CameraPosition> {
            override fun save(value: CameraPositionState): CameraPosition = value.position
            override fun restore(value: CameraPosition): CameraPositionState = CameraPositionState(value)
        }
    }
}

object CameraPositionStateFactory {
    @JvmStatic
    fun create(): CameraPositionState = CameraPositionState()
}
