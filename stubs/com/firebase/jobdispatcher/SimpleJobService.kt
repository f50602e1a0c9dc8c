// Stand-in for Firebase JobDispatcher's SimpleJobService and JobParameters (can't be had here): a service whose onRunJob does the job and answers 0 (done), 1 (retry) or 2 (failed).
package com.firebase.jobdispatcher

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class SimpleJobService : Service() {
    abstract fun onRunJob(job: JobParameters): Int

    override fun onBind(intent: Intent?): IBinder? = null
}

class JobParameters(val tag: String)
