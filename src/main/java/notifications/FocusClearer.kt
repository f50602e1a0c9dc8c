package notifications

import androidx.compose.ui.focus.FocusManager

internal fun clearFocus(focusManager: FocusManager, keyboardController: k0.o_2) {
    // An IllegalStateException from the focus calls is ignored
    try {
        // force = true clears focus even when a component has captured it.
        focusManager.clearFocus(force = true)
        keyboardController.c()
        keyboardController.b()
    } catch (e: IllegalStateException) {
    }
}
