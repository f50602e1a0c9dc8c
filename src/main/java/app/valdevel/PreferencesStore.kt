package app.valdevel

import android.content.SharedPreferences

/**
 * Holds the SharedPreferences instance.
 */
class PreferencesStore(val preferences: SharedPreferences) {
    /** The same preferences, under the name that ActionRefFunction reads. */
    val sharedPreferences: SharedPreferences get() = preferences
}
