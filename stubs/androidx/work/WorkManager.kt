// Stand-in for WorkManager's WorkManager: getInstance and enqueue hand on to the WorkManagerImpl stand-in (app.serialization.n_2), each request as unique work under its id.
package androidx.work

import android.content.Context

class WorkManager private constructor(private val impl: app.serialization.n_2) {
    fun enqueue(request: OneTimeWorkRequest) {
        impl.enqueueUnique(request.id.toString(), 0, listOf(request))
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkManager = WorkManager(app.serialization.n_2.e0(context))
    }
}
