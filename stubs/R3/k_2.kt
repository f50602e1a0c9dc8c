// Stand-in for the launched effect of the place search's loading indicator (app/util5's ObserveFlag) under its machine name: the indicator follows the loading flag unless it is locked (search.SetValueIfNotLoading).
package R3

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class k_2(private val isLoading: Boolean, private val locked: T.g0_2, private val visible: T.g0_2, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        search.SetValueIfNotLoading(isLoading, locked as MutableState<Boolean>, visible as MutableState<Boolean>)()
    }
}
