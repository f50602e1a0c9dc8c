// Stand-in for Compose runtime's CompositionScopedCoroutineScopeCanceller under its machine name: cancels its scope when the composition forgets it.
package T

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class B_2(@JvmField val o: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() { o.cancel() }
    override fun onAbandoned() { o.cancel() }
}
