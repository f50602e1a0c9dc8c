package analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The older screens' analytics: each screen is logged by its name.
 */
class Analytics {
    fun trackScreen(activity: Activity, screenName: String) {
        FirebaseAnalytics.getInstance(activity).logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }
}
