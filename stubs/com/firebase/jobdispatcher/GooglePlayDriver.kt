// Stand-in for Firebase JobDispatcher's GooglePlayDriver (can't be had here): holds the scheduled jobs of the install, by tag.
package com.firebase.jobdispatcher

import android.content.Context

class GooglePlayDriver(context: Context) {
    val scheduled: MutableMap<String, Job>
        get() = jobs

    companion object {
        private val jobs = LinkedHashMap<String, Job>()
    }
}
