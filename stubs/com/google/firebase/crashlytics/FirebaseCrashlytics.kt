// Stand-in for Firebase Crashlytics (a Google service that can't be had here): reports go to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics {
    private val keys = LinkedHashMap<String, String>()

    fun setCustomKey(key: String, value: String) {
        keys[key] = value
    }

    fun setCustomKey(key: String, value: Int) {
        keys[key] = value.toString()
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "non-fatal $keys", throwable)
    }

    private companion object {
        const val TAG = "Crashlytics"
    }
}
