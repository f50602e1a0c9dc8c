// Stand-in for Compose UI's TextFieldValue: the text of a field and its selection; made from a string too (empty, with the selection at its start, by default).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange) {
    // ---- what app/util5 and the search files use
    constructor(text: String = "", selection: TextRange = TextRange(0, 0)) : this(AnnotatedString(text), selection)

    val text: String get() = annotatedString.text

    override fun equals(other: Any?) = other is TextFieldValue && other.annotatedString == annotatedString && other.selection == selection
    override fun hashCode() = annotatedString.hashCode() * 31 + selection.hashCode()
    override fun toString() = "TextFieldValue(text='$text', selection=$selection)"
}
