// Stand-in for kotlinx-coroutines' JobSupport under its machine name: its parent handle (read through the updater p), initParentJob (P), handlesException (H), onCancelComplete (I) and makeCompleting (S).
package V8

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class F0_2(active: Boolean) : w0_2 {
    /** parentHandle: an o_2 when the job has a parent job, else null */
    @Volatile
    @JvmField
    var _parentHandle: Any? = null

    private val completion = AtomicReference<Any?>(INCOMPLETE)

    /** initParentJob(parent) */
    fun P(parent: w0_2?) {
        p.set(this, if (parent is F0_2) o_2(parent) else null)
    }

    /** handlesException */
    open fun H(): Boolean = true

    /** onCancelComplete */
    open fun I(): Boolean = false

    /** makeCompleting(proposedUpdate): the job completes with that value; false when it had already completed. */
    fun S(proposedUpdate: Any?): Boolean = completion.compareAndSet(INCOMPLETE, proposedUpdate)

    companion object {
        private val INCOMPLETE = Any()

        /** the updater of the parent handle */
        @JvmField
        val p: AtomicReferenceFieldUpdater<F0_2, Any> =
            AtomicReferenceFieldUpdater.newUpdater(F0_2::class.java, Any::class.java, "_parentHandle")
    }
}
