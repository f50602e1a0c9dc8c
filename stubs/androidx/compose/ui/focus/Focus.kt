// Stand-in for Compose UI's FocusRequester and FocusManager: there is no focus system here, so a request and a clear are counted and change nothing else.
package androidx.compose.ui.focus

class FocusRequester {
    /** How often focus was asked for. */
    var requests = 0
        private set

    fun requestFocus() {
        requests++
    }
}

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}
