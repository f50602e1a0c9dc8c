package au.gov.sa.safecom.calmero.properties

import android.content.Context

/**
 * What the older versions keep on the device: the messaging token they last got, the version whose
 * update notice was confirmed, and whether the watch-zone info dialog is still wanted.
 */
open class LocalProperties(context: Context) {
    private val preferences = context.getSharedPreferences("local_properties", Context.MODE_PRIVATE)

    var deviceToken: String?
        get() = preferences.getString("device_token", null)
        set(value) {
            preferences.edit().putString("device_token", value).apply()
        }

    /** 0 until an update notice is confirmed. */
    var versionCode: Int
        get() = preferences.getInt("version_code", 0)
        set(value) {
            preferences.edit().putInt("version_code", value).apply()
        }

    fun saveToken(token: String) {
        deviceToken = token
    }

    fun shouldShowInfoDialog(): Boolean = preferences.getBoolean("show_info_dialog", true)

    fun setShowInfoDialog(show: Boolean) {
        preferences.edit().putBoolean("show_info_dialog", show).apply()
    }
}
