// Stand-in for Play services' Preconditions: the thread and null checks that the task helpers make.
package com.google.android.gms.common.internal

import android.os.Looper

object Preconditions {
    @JvmStatic
    fun checkNotMainThread(message: String) {
        check(Looper.myLooper() != Looper.getMainLooper()) { message }
    }

    /** Play services' API handler thread: there is none here, so every thread passes. */
    @JvmStatic
    fun checkNotGoogleApiHandlerThread() {
    }

    @JvmStatic
    fun <T> checkNotNull(reference: T?, message: Any): T = reference ?: throw NullPointerException(message.toString())
}
