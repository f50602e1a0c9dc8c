// Stand-in for kotlinx.coroutines' MutableStateFlow under its machine name, as Java callers type it: the served MutableStateFlow.
package Y8

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class m0_2(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow
