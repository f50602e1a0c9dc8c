/*
 * Collects the flow into the state holder. With an empty context it collects in place through
 * ValueSetter(owner, 0); otherwise it switches to that context and hands off to StartedCollector.
 */
package app.lifecycle.collect

import app.compose.runtime.StateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class RepeatOnLifecycleBlock(
    private val context: CoroutineContext,
    private val block: Flow<Any?>,
    private val owner: StateHolder,
) {

    suspend fun execute() {
        if (context == EmptyCoroutineContext) {
            block.collect(ValueSetter(owner, 0))
        } else {
            withContext(context) {
                StartedCollector(block, owner).collectWhileStarted()
            }
        }
    }
}
