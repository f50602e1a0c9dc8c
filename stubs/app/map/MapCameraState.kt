// Stand-in for maps-compose's CameraPositionState under the other name that the files use (app.map): the camera state app.maps.MapCameraState.
package app.map

typealias MapCameraState = app.maps.MapCameraState
