package app.defaults

import location.DefaultLatLngs

object Defaults {
    /** The location that a route's coordinates default to: Adelaide's city centre. */
    val standard = DefaultCoordinates(
        DefaultLatLngs.originDefaultLatLng.latitude,
        DefaultLatLngs.originDefaultLatLng.longitude
    )
}

/** A route's default coordinates: first the latitude, then the longitude. */
class DefaultCoordinates(val firstArgument: Double, val secondArgument: Double)
