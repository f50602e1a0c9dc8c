package common

import android.content.Context
import android.net.ConnectivityManager

/** Hands the application's context to the class that holds it; kind tells the holders apart. */
class AppContextHolder(val context: Context, val kind: Int) {
    /** True while the user has Data Saver on, which restricts this app's background data. */
    fun isLowDataMode(): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.restrictBackgroundStatus ==
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
}
