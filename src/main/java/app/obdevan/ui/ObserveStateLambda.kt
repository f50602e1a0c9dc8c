package app.obdevan.ui

import app.galratra.ObdeVanCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Collects repository.updates into ObdeVanCollector for as long as this coroutine runs.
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

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Unlike LocationSettingsLaunch, this returns whatever invokeSuspend produces, including
        // Unit if collection completes at once.
        return (create(p1, p2) as ObserveStateLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                p1.getOrThrow()
                val viewModel = this.viewModel
                val flow = viewModel.repository.updates
                val collector = ObdeVanCollector(7, viewModel, this.state)
                // label is set first, so a resume after suspension goes to the completion branch.
                this.label = 1
                // Starts collecting with this coroutine as the continuation
                @Suppress("UNCHECKED_CAST")
                val collect = flow::collect as (Any?, Continuation<Any?>) -> Any?
                collect(collector, this)
                return suspended
            }
            else -> {
                if (this.label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Rethrows any failure from collection before returning Unit.
                p1.getOrThrow()
                return Unit
            }
        }
    }
}
