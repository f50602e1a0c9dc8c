// Stand-in for Play services' Task under another package, already complete with its result: g is addOnSuccessListener and d addOnFailureListener (their machine names); listeners run at once. The Play services Task stand-in is this class under its own name.
package tasks

import android.app.Activity

open class Task<T>(private val value: T, private val error: Exception? = null) {
    fun interface OnSuccessListener<T> {
        fun onSuccess(result: T)
    }

    fun interface OnFailureListener {
        fun onFailure(exception: Exception)
    }

    fun g(activity: Activity, listener: OnSuccessListener<in T>): Task<T> = apply { if (error == null) listener.onSuccess(value) }

    fun d(activity: Activity, listener: OnFailureListener): Task<T> = apply { error?.let { listener.onFailure(it) } }
}
