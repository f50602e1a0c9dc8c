// Stand-in for maps-compose's CameraPositionState under the name that the files use: holds the camera position; nothing is drawn.
package app.maps

import app.ime.ClassRegistry
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

open class MapCameraState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    private val state = androidx.compose.runtime.mutableStateOf(position)

    var position: CameraPosition
        get() = state.value
        set(value) { state.value = value }

    /** Moves the camera at once by [update]. */
    fun move(update: com.google.android.gms.maps.CameraUpdate) {
        position = update.apply(position)
    }

    /** move, as the machine-named callers call it */
    fun e(update: com.google.android.gms.maps.CameraUpdate) = move(update)

    companion object {
        /** Saves the camera position and makes a state from it again. */
        @JvmField
        val REGISTRY: ClassRegistry<MapCameraState, CameraPosition> = object : ClassRegistry<MapCameraState, CameraPosition> {
            override fun save(value: MapCameraState): CameraPosition = value.position
            override fun restore(value: CameraPosition): MapCameraState = MapCameraState(value)
        }
    }

    /** Nothing is animated here: the camera takes the update's position at once. */
    suspend fun animate(update: com.google.android.gms.maps.CameraUpdate, durationMs: Int = Int.MAX_VALUE) = move(update)
}
