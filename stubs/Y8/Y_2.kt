// Stand-in for kotlinx.coroutines' flow builders (StateFlowKt, SharedFlowKt) under their machine name: MutableStateFlow(value) as c, MutableSharedFlow(...) with its default mask as b.
package Y8

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object Y_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun c(value: Any?): m0_2 = m0_2(MutableStateFlow(value))

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow), with the defaults that the mask's bits ask for (1, 2 and 4 for the three). */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): X_2 = X_2(
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
    )
}
