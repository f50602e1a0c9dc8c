// Stand-in for kotlinx.coroutines' flow builders (StateFlowKt, SharedFlowKt, FlowKt) under their machine name: MutableStateFlow(value) as c, MutableSharedFlow(...) with its default mask as b, collect as g.
package Y8

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object Y_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> c(value: T): m0_2<T> = m0_2(MutableStateFlow(value))

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow), with the defaults that the mask's bits ask for (1, 2 and 4 for the three). */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): X_2<T> = X_2(
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
    )

    /** flow.collect(action) */
    @JvmStatic
    suspend fun <T> g(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
