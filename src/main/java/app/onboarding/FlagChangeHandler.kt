/*
 * Runs the callback's work on the owner's viewModelScope: case 0 casts the value to Boolean and
 * launches SetFlagCoroutine with it, and every other case ignores the value and launches
 * OnFlagChangedCoroutine.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

class FlagChangeHandler(
    val owner: ContactSyncManager,
    val caseId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                // A null or non-Boolean value throws ClassCastException here, before any coroutine
                // starts.
                val booleanValue = value as Boolean
                owner.viewModelScope.launch {
                    SetFlagCoroutine(booleanValue, owner)
                }
            }
            else -> owner.viewModelScope.launch {
                OnFlagChangedCoroutine(owner)
            }
        }
    }
}
