// Stand-in for Firebase's app object (Google services can't be had here): holds the application context and makes each component once.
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
            instance ?: FirebaseApp(context.applicationContext).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = synchronized(this) {
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
        }
    }
}
