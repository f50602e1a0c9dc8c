// Stand-in for Play services' Task: complete with its result when made with one; a TaskCompletionSource's task completes later and then runs its listeners.
package com.google.android.gms.tasks

import java.util.concurrent.Executor

class Task<T>(private val value: T) : tasks.Task<T>(value) {
    // The listener types named here are this package's: the base class's nested listeners have the same names.
    private var done = true
    private var outcome: T = value
    private var failure: Exception? = null
    private var cancelled = false
    private val waiting = ArrayList<Pair<Executor, () -> Unit>>()

    /** A task not yet complete: its TaskCompletionSource completes it. */
    @Suppress("UNCHECKED_CAST")
    internal constructor() : this(null as T) {
        done = false
    }

    val isComplete: Boolean
        get() = synchronized(this) { done }

    val isSuccessful: Boolean
        get() = synchronized(this) { done && failure == null && !cancelled }

    val result: T
        get() = outcome

    /** the failure, or null while the task has none */
    val exception: Exception?
        get() = failure

    val isCanceled: Boolean
        get() = cancelled

    /** addOnCompleteListener: the task is already complete, so the listener runs now */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    fun addOnSuccessListener(executor: Executor, listener: com.google.android.gms.tasks.OnSuccessListener<in T>): Task<T> =
        whenDone(executor) { if (isSuccessful) listener.onSuccess(outcome) }

    fun addOnFailureListener(executor: Executor, listener: com.google.android.gms.tasks.OnFailureListener): Task<T> =
        whenDone(executor) { if (!cancelled) failure?.let { listener.onFailure(it) } }

    fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<T> =
        whenDone(executor) { if (cancelled) listener.onCanceled() }

    /** Completes the task once: with a result, a failure or cancelled; then runs the listeners that wait. */
    internal fun complete(result: T, error: Exception?, cancel: Boolean) {
        val listeners = synchronized(this) {
            check(!done) { "Task is already complete" }
            done = true
            outcome = result
            failure = error
            cancelled = cancel
            waiting.toList().also { waiting.clear() }
        }
        listeners.forEach { (executor, run) -> executor.execute(run) }
    }

    private fun whenDone(executor: Executor, run: () -> Unit): Task<T> {
        val now = synchronized(this) { done || !waiting.add(executor to run) }
        if (now) executor.execute(run)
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

/** Play services' OnSuccessListener */
fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

/** Play services' OnCanceledListener */
fun interface OnCanceledListener {
    fun onCanceled()
}
