// Stand-in for kotlinx.coroutines' MutableStateFlow under its machine name, as Java callers type it: the served MutableStateFlow, with compareAndSet as i.
package Y8

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class m0_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    /** compareAndSet */
    fun i(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)
}
