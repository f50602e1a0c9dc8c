// Stand-in for Play services' GoogleApiClient: the services are always there, so a built client connects on the main thread's next turn and tells its connection callbacks; it keeps its context for the location calls.
package com.google.android.gms.common.api

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.app.Activity
import com.google.android.gms.common.ConnectionResult

class GoogleApiClient private constructor(val context: Context, private val callbacks: List<ConnectionCallbacks>) {
    interface ConnectionCallbacks {
        fun onConnected(bundle: Bundle?)
        fun onConnectionSuspended(cause: Int)
    }

    interface OnConnectionFailedListener {
        fun onConnectionFailed(result: ConnectionResult)
    }

    var isConnected: Boolean = false
        private set

    private fun connect() {
        Handler(Looper.getMainLooper()).post {
            isConnected = true
            callbacks.forEach { it.onConnected(null) }
        }
    }

    fun disconnect() {
        isConnected = false
    }

    class Builder(private val context: Context) {
        private val callbacks = ArrayList<ConnectionCallbacks>()
        private var autoManage = false

        fun enableAutoManage(activity: Activity, listener: OnConnectionFailedListener?): Builder = apply { autoManage = true }

        fun addConnectionCallbacks(callbacks: ConnectionCallbacks): Builder = apply { this.callbacks += callbacks }

        fun addApi(api: Api): Builder = this

        fun build(): GoogleApiClient = GoogleApiClient(context, callbacks.toList()).also { if (autoManage) it.connect() }
    }
}
