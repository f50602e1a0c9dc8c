/*
 * Continuation for a suspended FlowSinkWrapper.emit call: each resumption stores the delivered
 * result, flags resumeState, and calls emit again with a null value and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.valdevel

import app.collectors.FlowSinkWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerCallContinuation(
    val owner: FlowSinkWrapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var resumeState: Int = 0

    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so any lower bits already in resumeState
        // are kept.
        resumeState = resumeState or Int.MIN_VALUE
        // emit suspends, so it is called through its function form to pass this continuation
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
