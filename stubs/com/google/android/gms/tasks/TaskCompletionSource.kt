// Stand-in for Play services' TaskCompletionSource: hands out a task and completes it once.
package com.google.android.gms.tasks

class TaskCompletionSource<T> {
    val task: Task<T> = Task()

    fun setResult(result: T) = task.complete(result, null, false)

    @Suppress("UNCHECKED_CAST")
    fun setException(e: Exception) = task.complete(null as T, e, false)
}
