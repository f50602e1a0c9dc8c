/*
 * Two suspend lambdas that the fire danger view model can launch: one emits a given ScreenEffect
 * on the view model's events, and the other runs ReleaseResourcesAction in the launching scope.
 * Each follows the coroutine state machine. create makes a fresh instance for each run, invoke
 * starts it, and invokeSuspend resumes it. label tells the first entry apart from the resumption
 * after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.obdevan.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Sends one effect to the fire danger screen through the view model's events; launched by the map's actions. */
class SendEffectCoroutine(
    val viewModel: ObdeVanMapViewModel,
    val effect: ScreenEffect,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * 0 before the first step and 1 once the suspending call has been made; any other value is
     * rejected.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SendEffectCoroutine(viewModel, effect, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SendEffectCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // The label moves to 1 before emit is called, so a resumption after a suspended
                // emit goes to the second branch rather than emitting again.
                label = 1
                @Suppress("UNCHECKED_CAST")
                val emit = viewModel.events::emit as (ScreenEffect, Continuation<Any?>) -> Any?
                if (emit(effect, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // On resumption a failed emit is rethrown from here, and a success ends the coroutine
            // with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

/** Refreshes the fire danger feed: the running poll is cancelled and started again in its scope (ReleaseResourcesAction). */
class RefreshCoroutine(
    val viewModel: ObdeVanMapViewModel,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RefreshCoroutine(viewModel, completion as Continuation<Any?>).also { it.scope = value as CoroutineScope }
    }

    private var scope: CoroutineScope? = null

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as RefreshCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                @Suppress("UNCHECKED_CAST")
                val refresh = ReleaseResourcesAction(viewModel) as (CoroutineScope, Continuation<Any?>) -> Any?
                if (refresh(scope!!, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
