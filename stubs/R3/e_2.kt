// Stand-in for the side effect of the place search's loading indicator (app/util5's ObserveFlag) under its machine name: while loading, it shows the indicator for at least 300 ms (search.ProgressLoadingDelay).
package R3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class e_2(private val scope: CoroutineScope, private val isLoading: Boolean, private val locked: T.g0_2, private val visible: T.g0_2) : Function0<Unit> {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        scope.launch { search.ProgressLoadingDelay(isLoading, locked as MutableState<Boolean>, visible as MutableState<Boolean>)() }
    }
}
