// Stand-in for Kotlin's Function0 under the name map.settings.ui.SettingsActionCallback that the sort sheet's caller (app/map/marker/SelectedTypeSheetContent) hands on: a callback without arguments.
package map.settings.ui

typealias SettingsActionCallback = () -> Unit
