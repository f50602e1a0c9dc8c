package preference

/** Case 11 of the DI's view models (saved state, the preferences and analytics): the map-layer settings screen's view model. */
typealias PreferenceViewModel = map.settings.ui.SettingsViewModel
