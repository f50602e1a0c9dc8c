package app.settings

import navigation.Destination

/** The settings screen as a destination of the main screen's graph. */
abstract class SettingsDestination(route: String) : Destination(route)

/** The map-layer settings (ObdeVanScreens.HazardScreen), which the map opens on OpenSettingsScreenEvent. */
data object MapSettingsDestination : SettingsDestination("map_settings")
