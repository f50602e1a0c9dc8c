package settings

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging

/** This install's identity for the registration server: its id and its messaging token. */
class SettingsStore {
    fun deviceId(): String = FirebaseInstallations.getInstance().id.result

    fun token(): String = FirebaseMessaging.getInstance().token.result
}
