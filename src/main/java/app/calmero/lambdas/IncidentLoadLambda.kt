package app.calmero.lambdas

import args.IncidentKey
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that IncidentViewModel launches in its scope: loads the incident of the key into the
 * view state (IncidentLoadCoroutine).
 */
class IncidentLoadLambda(
    private val viewModel: IncidentViewModel,
    private val incidentKey: IncidentKey,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.IncidentLoadCoroutine(incidentKey)
    }
}
