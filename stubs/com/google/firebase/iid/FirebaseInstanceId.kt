// Stand-in for Firebase's FirebaseInstanceId (Google services can't be had here): q is getToken, the messaging token made once per install and kept, as FirebaseMessaging's.
package com.google.firebase.iid

import com.google.firebase.messaging.FirebaseMessaging

class FirebaseInstanceId private constructor() {
    fun q(): String = FirebaseMessaging.getInstance().token.result

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseInstanceId = FirebaseInstanceId()
    }
}
