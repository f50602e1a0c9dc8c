/*
 * Continuation for a suspended updateZone call: each resumption keeps the delivered result and
 * calls updateZone again with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.valdevel

import app.ui.util2.PriviNiaRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeCallbackContinuation(
    val owner: PriviNiaRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var _state = 0

    var callback: ((Any?) -> Any?)? = null

    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and leaves the lower state bits intact.
        _state = _state or Int.MIN_VALUE
        return owner.updateZone(null, null, this)
    }
}
