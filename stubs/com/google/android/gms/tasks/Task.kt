// Stand-in for Play services' Task: here every task is already complete with its result.
package com.google.android.gms.tasks

class Task<T>(private val value: T) : tasks.Task<T>(value) {
    val isSuccessful: Boolean
        get() = true

    val result: T
        get() = value

    /** exception: none, as the task always succeeds */
    val exception: Exception?
        get() = null

    val isCanceled: Boolean
        get() = false

    /** addOnCompleteListener: the task is already complete, so the listener runs now */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }
}

/** Play services' OnCompleteListener */
fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

/** Play services' OnFailureListener */
fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}
