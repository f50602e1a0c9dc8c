/*
 * Collects the entire flow in the current coroutine, handing each value to ValueSetter(owner, 1).
 */
package app.lifecycle.collect

import app.compose.runtime.StateHolder
import kotlinx.coroutines.flow.Flow

class StartedCollector(
    private val block: Flow<Any?>,
    private val owner: StateHolder,
) {
    suspend fun collectWhileStarted() {
        block.collect(ValueSetter(owner, 1))
    }
}
