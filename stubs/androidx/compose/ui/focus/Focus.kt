// Stand-in for Compose UI's FocusRequester, FocusManager and focus modifiers: there is no focus system here, so a request and a clear are counted and change nothing else.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

/** The requester; its machine name k0.o_2 holds the count of requests. */
class FocusRequester : k0.o_2()

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}

/** Modifier.focusRequester(requester), kept as data. */
fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(RecordedModifier("focusRequester", focusRequester))

/** Modifier.focusTarget(), kept as data. */
fun Modifier.focusTarget(): Modifier = then(RecordedModifier("focusTarget"))

/** The focus manager that LocalFocusManager hands out: clears are counted. */
class CountingFocusManager : FocusManager {
    var clears = 0
        private set

    override fun clearFocus(force: Boolean) {
        clears++
    }
}
