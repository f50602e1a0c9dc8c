package app.settings

import navigation.Destination

/** The settings screen as a destination of the main screen's graph. The tree has no settings screen, so no graph holds one. */
abstract class SettingsDestination(route: String) : Destination(route)
