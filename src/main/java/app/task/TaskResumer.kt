/*
 * Bridges a Play services Task to a suspended coroutine continuation. In mode 0, completion
 * resumes with the result, or with null if the task failed or was cancelled. Other modes resume
 * with the exception, cancel the continuation, or resume with the result. onFailure resumes with
 * the exception in every mode.
 */
package app.task

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TaskResumer(
    private val continuation: CancellableContinuation<Any?>,
    private val mode: Int,
) :
    OnFailureListener, OnCompleteListener<Any?> {

    override fun onFailure(exception: Exception) {
        val dispatcher = continuation
        when (mode) {
            1 -> dispatcher.resumeWith(Result.failure(exception))
            else -> dispatcher.resumeWith(Result.failure(exception))
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            0 -> {
                // isSuccessful is false for cancelled tasks too, so those also resume with null
                // here.
                if (task.isSuccessful) continuation.resumeWith(Result.success(task.result))
                else continuation.resumeWith(Result.success(null))
            }

            else -> {
                val exception = task.exception
                if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else if (task.isCanceled) {
                    continuation.cancel(null)
                } else {
                    continuation.resumeWith(Result.success(task.result))
                }
            }
        }
    }
}
