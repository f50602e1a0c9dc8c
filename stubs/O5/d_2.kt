// Stand-in for Firebase's AnalyticsConnector under its machine name: logEvent (g) writes the event to the log, as the Analytics stand-in does.
package O5

import android.os.Bundle
import android.util.Log

open class d_2 {
    /** logEvent(origin, name, params) */
    fun g(origin: String, name: String, params: Bundle) {
        Log.i("FirebaseAnalytics", "event origin=$origin name=$name params=$params")
    }
}
