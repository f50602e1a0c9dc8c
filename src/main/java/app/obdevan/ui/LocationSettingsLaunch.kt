/*
 * A coroutine that wires the map screen's events to Android actions. It logs a screen view for the
 * list or the map, then collects viewModel.events with a SideEffectCollector holding the two
 * settings launchers, the context, the camera state and polygonsKey. label tracks progress: it is
 * 0 before collection starts and 1 once collect has been given this coroutine as its continuation.
 * create builds a fresh instance from the captured values for each start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.obdevan.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.analytics.AnalyticsEvent
import app.map.MapCameraState
import kotlin.KotlinNothingValueException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LocationSettingsLaunch(
    val viewModel: ObdeVanMapViewModel,
    val locationSettingsLauncher: ActivityResultLauncher<Intent>,
    val appSettingsLauncher: ActivityResultLauncher<Intent>,
    val androidContext: Context,
    val locationPermissionState: MapCameraState,
    val polygonsKey: Int,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LocationSettingsLaunch(
            viewModel, locationSettingsLauncher, appSettingsLauncher, androidContext,
            locationPermissionState, polygonsKey, completion as Continuation<Any?>
        )
    }

    /**
     * Returns COROUTINE_SUSPENDED without looking at invokeSuspend's result; the first branch of
     * invokeSuspend returns that same marker after starting collection, so both report that the
     * coroutine is still running.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (create(scope, completion) as LocationSettingsLaunch).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val viewModel = this.viewModel
                val isListView = viewModel.uiState.value.isListView
                val analytics = viewModel.analytics
                if (isListView) {
                    analytics.logScreenView(AnalyticsEvent.FDR_LIST)
                } else {
                    analytics.logScreenView(AnalyticsEvent.FDR_MAP)
                }
                val flow = viewModel.events
                val sideEffectCollector = SideEffectCollector(
                    locationSettingsLauncher, appSettingsLauncher,
                    androidContext, locationPermissionState, polygonsKey
                )
                // label must be 1 before collect receives this continuation, so any resume enters
                // the else branch rather than starting a second collection.
                label = 1
                // Starts collecting with this coroutine as the continuation; the flow never completes
                @Suppress("UNCHECKED_CAST")
                val collect = flow::collect as (FlowCollector<ScreenEffect>, Continuation<Any?>) -> Any?
                collect(sideEffectCollector, this)
                return suspended
            }
            else -> {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed collection, such as one cancelled along with its scope, is rethrown
                // here; a successful resume falls through to KotlinNothingValueException.
                result.getOrThrow()
                throw KotlinNothingValueException()
            }
        }
    }
}
