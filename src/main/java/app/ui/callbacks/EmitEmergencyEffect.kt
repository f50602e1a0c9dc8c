package app.ui.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands an important contact's command to the screen's collector, through the view model's commands. */
class EmitEmergencyEffect(
    private val viewModel: EmergencyServicesViewModel,
    private val effect: DialCommand,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.commands.emit(effect)
    }
}
