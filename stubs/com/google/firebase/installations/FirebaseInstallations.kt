// Stand-in for Firebase Installations (Google services can't be had here): an id made once per install and kept.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseInstallations private constructor() {
    val id: Task<String>
        get() = Task(FirebaseMessaging.keptId(FirebaseApp.getInstance().applicationContext, "installation_id"))

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseInstallations = FirebaseInstallations()
    }
}
