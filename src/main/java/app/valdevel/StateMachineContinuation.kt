/*
 * Continuation for SharedStateHolder.checkMinVersion: resuming stores the result, flags _state,
 * and calls checkMinVersion again with this continuation as its only argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.valdevel

import app.shared.SharedStateHolder
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation(
    val machine: SharedStateHolder,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var _state = 0
    var target: SharedStateHolder? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption
        _state = _state or Int.MIN_VALUE
        // checkMinVersion suspends, so its function reference is cast to a form that takes the
        // continuation explicitly.
        return (machine::checkMinVersion as (kotlin.coroutines.Continuation<Any?>) -> Any?)(this)
    }
}
