/*
 * Validates the minimum state and does nothing on a destroyed lifecycle. Otherwise it suspends in
 * a new coroutine scope that runs a PriviNiaSaveState block wrapping a RepeatOnLifecycleBlock,
 * which collects the flow into the state holder.
 */
package app.lifecycle.collect

import androidx.lifecycle.Lifecycle
import app.compose.runtime.StateHolder
import app.lifecycle.PriviNiaSaveState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class LifecycleRepeater(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val context: CoroutineContext,
    private val block: Flow<Any?>,
    private val value: StateHolder,
) {
    suspend fun execute() {
        // This check comes before the destroyed test, so an INITIALIZED minimum state throws even
        // when the lifecycle is already destroyed.
        if (minState === Lifecycle.State.INITIALIZED) {
            throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
        }

        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }

        coroutineScope(
            PriviNiaSaveState(
                lifecycle,
                minState,
                RepeatOnLifecycleBlock(context, block, value),
            ),
        )
    }
}
