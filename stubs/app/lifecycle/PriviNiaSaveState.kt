// Stand-in for the body of lifecycle-runtime's repeatOnLifecycle under the name app.lifecycle.PriviNiaSaveState: hands on to the served repeatOnLifecycle, which runs the block each time the lifecycle reaches the state.
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.lifecycle.collect.RepeatOnLifecycleBlock
import kotlinx.coroutines.CoroutineScope

class PriviNiaSaveState(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: RepeatOnLifecycleBlock,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(state) { block.execute() }
    }
}
