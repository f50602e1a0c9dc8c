@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.map.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes onAddPriviNiaClick with this object as its frame. viewModel, result and label hold its
 * state between suspensions.
 */
class StateMachineContinuation(
    private val owner: PriviNiaViewModel,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var viewModel: PriviNiaViewModel? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this continuation as being resumed, so the state machine reuses it
        label = label or Int.MIN_VALUE
        // The cast lets the suspend function be called with an explicit continuation.
        @Suppress("UNCHECKED_CAST")
        val onAddPriviNiaClick =
            PriviNiaViewModel::onAddPriviNiaClick as (PriviNiaViewModel, Continuation<Any?>) -> Any?
        return onAddPriviNiaClick(owner, this)
    }
}
