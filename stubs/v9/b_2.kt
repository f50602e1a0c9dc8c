// Stand-in for Play services' Tasks under its machine name: await (h) gives a task's result (every task here is already complete).
package v9

import com.google.android.gms.tasks.Task

object b_2 {
    /** Tasks.await(task) */
    @JvmStatic
    fun <T> h(task: Task<T>): T = task.result
}
