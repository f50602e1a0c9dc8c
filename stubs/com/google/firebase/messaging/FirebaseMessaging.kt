// Stand-in for Firebase Messaging (Google services can't be had here): a token made once per install and kept; delivery metrics go to the log through the transport stand-in (l).
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {
    val token: Task<String>
        get() = Task(keptId(context, "fcm_token"))

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(FirebaseApp.getInstance().applicationContext)

        /** The value kept under [key] in this install's messaging preferences, made on first use. */
        internal fun keptId(context: Context, key: String): String {
            val preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            return synchronized(this) {
                preferences.getString(key, null)
                    ?: UUID.randomUUID().toString().also { preferences.edit().putString(key, it).apply() }
            }
        }

        /** Keeps [value] under [key], as a new token from the push host replaces the old one. */
        internal fun keepId(context: Context, key: String, value: String) {
            synchronized(this) {
                context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit().putString(key, value).commit()
            }
        }

        // ---- what app/util5 calls (delivery metrics)
        /** The transport factory that delivery metrics are sent with: the stand-in's, which writes them to the log. */
        @JvmField
        val l: javax.inject.Provider<C4.g_2?> = javax.inject.Provider { F4.r_2() }
    }
}
