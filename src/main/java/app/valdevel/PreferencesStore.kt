package app.valdevel

import android.content.SharedPreferences

/**
 * Holds the SharedPreferences instance and declares no members of its own.
 */
class PreferencesStore(val preferences: SharedPreferences)
