package app.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus whenever a validation message is shown.
 */
@Composable
inline fun FocusRequestEffect(validationMessage: Any?, focusRequester: FocusRequester) {
    // Keyed on the message, so a new message requests focus again and an unchanged one does not.
    LaunchedEffect(validationMessage) {
        // A null message means no error, so focus is left alone.
        if (validationMessage != null) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Clears focus once the field is no longer focused.
 */
@Composable
inline fun ClearFocusEffect(focusManager: FocusManager, isFocused: MutableState<Boolean>) {
    // Reruns on every focus change but clears focus only when the field has lost it.
    LaunchedEffect(isFocused.value) {
        if (!isFocused.value) {
            focusManager.clearFocus()
        }
    }
}
