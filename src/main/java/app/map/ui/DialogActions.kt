/*
 * Runs a callback and records the outcome in a Boolean? state: kind 0 clears it to null first,
 * kind 1 afterwards sets true, and any other kind afterwards sets false.
 */
package app.map.ui

import androidx.compose.runtime.MutableState

class DialogActions(val onEvent: () -> Unit, val state: MutableState<Boolean?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                state.value = null
                onEvent()
            }
            1 -> {
                onEvent()
                state.value = true
            }
            else -> {
                onEvent()
                state.value = false
            }
        }
    }
}
