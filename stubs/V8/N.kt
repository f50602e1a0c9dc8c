// Stand-in for kotlinx-coroutines' builders under their machine name: o is launch with its defaults mask (bit 1 the context, bit 2 the start).
package V8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object N {
    @JvmStatic
    fun o(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block
        )
}
