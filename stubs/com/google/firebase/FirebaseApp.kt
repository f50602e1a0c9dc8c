// Stand-in for Firebase's app object (Google services can't be had here): made for the process's application, as the host does at start; makes each component once.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    private val components = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(type: Class<T>): T? = synchronized(components) {
        components.getOrPut(type) { type.getConstructor().newInstance() } as T
    }

    companion object {
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = synchronized(this) {
            val application = context.applicationContext
            instance?.takeIf { it.applicationContext === application } ?: FirebaseApp(application).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = initializeApp(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        )
    }
}
