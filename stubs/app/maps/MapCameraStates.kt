// Stand-in for maps-compose's CameraPositionState constructor under the name that the files use.
package app.maps

object MapCameraStates {
    @JvmStatic
    fun create(): MapCameraState = MapCameraState()
}
