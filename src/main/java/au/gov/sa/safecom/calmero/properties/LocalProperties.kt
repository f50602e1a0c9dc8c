package au.gov.sa.safecom.calmero.properties

import android.content.Context

/**
 * What the older versions keep on the device: the messaging token they last got.
 */
class LocalProperties(context: Context) {
    private val preferences = context.getSharedPreferences("local_properties", Context.MODE_PRIVATE)

    var deviceToken: String?
        get() = preferences.getString("device_token", null)
        set(value) {
            preferences.edit().putString("device_token", value).apply()
        }
}
