// Stand-in for WorkManager's WorkContinuationImpl under its machine name: unique work (name, existing-work policy: 0 replace, 1 keep) and its requests; enqueue (M).
package q2

import androidx.work.OneTimeWorkRequest

class j_2(
    private val manager: app.serialization.n_2,
    private val name: String,
    private val policy: Int,
    private val requests: List<OneTimeWorkRequest>
) {
    /** enqueue() */
    fun M() {
        manager.enqueueUnique(name, policy, requests)
    }
}
