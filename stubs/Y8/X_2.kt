// Stand-in for kotlinx.coroutines' MutableSharedFlow under its machine name, as Java callers type it: the served MutableSharedFlow.
package Y8

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class X_2<T>(flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {
    /** emit */
    suspend fun e(value: T) = emit(value)
}
