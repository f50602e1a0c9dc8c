// Stand-in for Compose foundation's TextFieldState under the name app.input.InputController that search's ClearLambda empties: the text as a State, and clear.
package app.input

import androidx.compose.runtime.mutableStateOf

class InputController(text: String = "") {
    private val state = mutableStateOf(text)

    /** The text in the field. */
    val text: String get() = state.value

    /** clearText: empties the field. */
    fun clear() {
        state.value = ""
    }
}
