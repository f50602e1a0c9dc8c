/*
 * Performs one read or write on a shared state chosen by caseIndex: 8 reads it as a Boolean, 1
 * toggles it, 4 and 5 set it to null, 6 sets it to true and every other index sets it to false.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState

class DialogStateAction(
    val stateDelegate: MutableState<Any?>,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // The only branch that returns the state's value; every other branch returns Unit.
            8 -> stateDelegate.value as Boolean
            1 -> {
                // Case 1 casts before negating, so the state must already hold a Boolean before
                // this branch runs.
                val current = stateDelegate.value as Boolean
                stateDelegate.value = !current
                Unit
            }
            4 -> {
                stateDelegate.value = null
                Unit
            }
            5 -> {
                stateDelegate.value = null
                Unit
            } // same as case 4
            6 -> {
                stateDelegate.value = true
                Unit
            }
            else -> {
                stateDelegate.value = false
                Unit
            }
        }
    }
}
