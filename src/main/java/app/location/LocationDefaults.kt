package app.location

/** Where the map and distances start without the user's location, as the list's files name it. */
typealias LocationDefaults = app.map.MapDefaults
