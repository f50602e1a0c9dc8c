/*
 * Continuation for a suspended findZoneById call: each resumption stores the result, flags
 * resumeState, and calls findZoneById again with id 0 and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.valdevel

import app.ui.util2.PriviNiaRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation(
    val owner: PriviNiaRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var resumeState: Int = 0
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set; the other bits are kept.
        resumeState = resumeState or Int.MIN_VALUE
        return owner.findZoneById(0L, this)
    }
}
