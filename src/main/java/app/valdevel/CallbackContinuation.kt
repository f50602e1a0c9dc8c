/*
 * Continuation for a suspended fetchZones call: each resumption records the delivered result and
 * calls fetchZones again with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.valdevel

import app.ui.util2.PriviNiaRepository
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CallbackContinuation(
    owner: PriviNiaRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    val owner = owner
    var _state = 0
    var callback: ((Any?) -> Any?)? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit makes the state negative, which marks the call as a resumption; the
        // lower bits are kept.
        _state = _state or Int.MIN_VALUE
        return owner.fetchZones(null, null, this)
    }
}
