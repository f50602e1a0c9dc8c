// Stand-in for Compose foundation's MutableInteractionSource under its machine name: the interactions are kept as a flow.
package A

import kotlinx.coroutines.flow.MutableSharedFlow

class m_2 : input.VisualTransformation {
    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    suspend fun emit(interaction: Any) = interactions.emit(interaction)
    fun tryEmit(interaction: Any): Boolean = interactions.tryEmit(interaction)
}
