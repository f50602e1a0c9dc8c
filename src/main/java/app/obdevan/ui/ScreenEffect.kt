package app.obdevan.ui

/** A one-off effect that the fire danger view model sends to its screen. */
interface ScreenEffect

typealias UiEvent = ScreenEffect

/** Location permission is denied: the screen opens the app's settings. */
object AppPermissionDenied : ScreenEffect

/** Location services are off: the screen opens the location settings. */
object LocationServicesOff : ScreenEffect
