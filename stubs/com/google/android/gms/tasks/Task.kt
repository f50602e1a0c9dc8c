// Stand-in for Play services' Task: here every task is already complete with its result.
package com.google.android.gms.tasks

class Task<T>(private val value: T) : tasks.Task<T>(value) {
    val isSuccessful: Boolean
        get() = true

    val result: T
        get() = value
}
