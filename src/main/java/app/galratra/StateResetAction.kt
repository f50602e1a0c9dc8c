/*
 * In mode 0, returns the Offset held in state.p; any other mode sets state.t to false and returns
 * Unit.
 */
package app.galratra

import androidx.compose.ui.geometry.Offset
import v.m_2

class StateResetAction(
    private val mode: Int,
    private val state: m_2
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> state.p.value as Offset
        1 -> { state.t = false; Unit }
        else -> { state.t = false; Unit }
    }
}
