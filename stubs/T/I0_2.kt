// Stand-in for Compose runtime's Recomposer under its machine name: its state lock (b), close cause (d) and state flow (r, whose updateState is k).
package T

import kotlinx.coroutines.flow.MutableStateFlow

open class I0_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    var d: Throwable? = null

    @JvmField
    val r: State = State()

    /** Stand-in for kotlinx-coroutines' StateFlowImpl: the served MutableStateFlow, with updateState(expected, new) as k. */
    class State(private val flow: MutableStateFlow<Any?> = MutableStateFlow(A0.Inactive)) : MutableStateFlow<Any?> by flow {
        /** updateState: with no expected value the new one is set; otherwise only when the current one is the expected. */
        fun k(expected: Any?, new: Any?): Boolean =
            if (expected == null) { flow.value = new; true } else flow.compareAndSet(expected, new)
    }
}
