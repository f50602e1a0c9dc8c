// Stand-in for kotlinx-coroutines' FlowCollector under its machine name: emit is e, called with its continuation.
package Y8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

interface i_2 : FlowCollector<Any?> {
    /** emit(value) */
    fun e(value: Any?, continuation: Continuation<Unit>): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { e(value, it) }
    }
}
