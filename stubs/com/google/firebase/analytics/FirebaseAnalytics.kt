// Stand-in for Firebase Analytics (a Google service that can't be had here): events go to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name $params")
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = FirebaseAnalytics()
    }
}
