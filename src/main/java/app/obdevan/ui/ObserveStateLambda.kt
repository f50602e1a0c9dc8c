/*
 * Runs observeViewModelState for the view model and the captured state as a coroutine body,
 * passing itself as the continuation so that the call can suspend. label is 0 until that call
 * starts and 1 after it, and the body finishes with Unit once it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.obdevan.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the fire-danger feed (valdeVelRatingManager.updateChannel) into the view model's state
 * for as long as this coroutine runs: observeViewModelState holds ObdeVanCollector's branch 7.
 */
class ObserveStateLambda(
    val viewModel: ObdeVanMapViewModel,
    val state: L1.V_2,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ObserveStateLambda(viewModel, state, completion as Continuation<Any?>)
    }

    /**
     * Unlike LocationSettingsLaunch, invoke returns whatever invokeSuspend returns, which on the
     * first run is COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ObserveStateLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                p1.getOrThrow()
                val viewModel = this.viewModel
                // label is set before the call so that its later resume takes the else branch.
                this.label = 1
                // Starts collecting with this coroutine as the continuation
                @Suppress("UNCHECKED_CAST")
                val collect = ObdeVanMapViewModel::observeViewModelState as (Any?, Any?, Continuation<Any?>) -> Any?
                collect(viewModel, this.state, this)
                return suspended
            }
            else -> {
                if (this.label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure of observeViewModelState, cancellation included, is rethrown here;
                // otherwise the coroutine completes with Unit.
                p1.getOrThrow()
                return Unit
            }
        }
    }
}
