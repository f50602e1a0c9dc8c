/*
 * Refreshes the map view model's location flags in one pass: it stores whether locationSource's
 * status counts as granted in locationPermitted, then writes isLocationReady() into uiState's
 * isLocationEnabled. create makes a fresh instance from the captured view model and source, and
 * invoke runs the body straight through to Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.obdevan.ui

import app.ixvador.FilterComposables
import app.location.ActionChipSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class LocationPermissionCheck(
    val viewModel: ObdeVanMapViewModel,
    val locationSource: ActionChipSource,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LocationPermissionCheck(viewModel, locationSource, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as LocationPermissionCheck).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val viewModel = this.viewModel
        viewModel.locationPermitted = FilterComposables.isGrantedState(locationSource.getStatus())
        // compareAndSet fails if another writer replaced uiState after the read; the loop then
        // re-reads, and because the copy is built inside it, isLocationReady() is called again, so
        // no other field's update is lost.
        while (true) {
            val uiState = viewModel.uiState
            val currentValue = uiState.value
            if (uiState.compareAndSet(
                    currentValue,
                    currentValue.copy(isLocationEnabled = viewModel.isLocationReady())
                )
            ) {
                break
            }
        }
        return Unit
    }
}
