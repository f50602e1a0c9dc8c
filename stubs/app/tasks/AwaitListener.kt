// Stand-in for Play services' Tasks await listener under the app's name: a latch that the task's outcome, whichever it is, releases.
package app.tasks

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

class AwaitListener : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    val latch = CountDownLatch(1)

    override fun onSuccess(result: Any?) = latch.countDown()

    override fun onFailure(exception: Exception) = latch.countDown()

    override fun onCanceled() = latch.countDown()
}
