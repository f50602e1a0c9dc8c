/*
 * Gives app.valdevel.PreferencesStore the name PreferenceStorage in package data.
 */
package data

typealias PreferenceStorage = app.valdevel.PreferencesStore
