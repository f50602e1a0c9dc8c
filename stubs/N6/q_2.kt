// Stand-in for Firebase Messaging's NotificationParams under its machine name: isNotification (g).
package N6

import android.os.Bundle

object q_2 {
    /** isNotification: the message carries a display notification ("gcm.n.e", or its old key "gcm.notification.e", is "1"). */
    @JvmStatic
    fun g(bundle: Bundle): Boolean = "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.notification.e")
}
