// Stand-in for Compose UI's FocusState: whether the element has focus.
package androidx.compose.ui.focus

interface FocusState {
    val isFocused: Boolean
}
