// Stand-in for Firebase Messaging's FirebaseMessagingService (Google services can't be had here): takes the intents that the push host sends, a data message (RECEIVE) or a new token (NEW_TOKEN), and hands them to the service.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    /** Hands on to u, the older Firebase's name for it, which the oldest services override. */
    open fun onNewToken(token: String) = u(token)

    open fun u(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    /** Handles each intent as it comes, then stops when it was the last one started. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_RECEIVE -> onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
            ACTION_NEW_TOKEN -> {
                val token = intent.getStringExtra("token")!!
                // The new token is the one FirebaseMessaging hands out from now on.
                FirebaseMessaging.keepId(this, "fcm_token", token)
                onNewToken(token)
            }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
