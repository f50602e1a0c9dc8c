// Stand-in for Play services' whenAll listener under the app's name: counts the tasks' outcomes and completes the source once all are in (failed if any failed, cancelled if any was cancelled).
package app.util2

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.ExecutionException

class ErrorAction(private val count: Int, private val source: TaskCompletionSource<Void?>) :
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private var succeeded = 0
    private var failed = 0
    private var cancelled = 0
    private var failure: Exception? = null

    override fun onSuccess(result: Any?) = synchronized(this) { succeeded++; finishIfAll() }

    override fun onFailure(exception: Exception) = synchronized(this) { failed++; failure = exception; finishIfAll() }

    override fun onCanceled() = synchronized(this) { cancelled++; finishIfAll() }

    private fun finishIfAll() {
        if (succeeded + failed + cancelled != count) return
        when {
            failure != null -> source.setException(ExecutionException("$failed out of $count underlying tasks failed", failure))
            cancelled > 0 -> source.task.complete(null, null, true)
            else -> source.setResult(null)
        }
    }
}
