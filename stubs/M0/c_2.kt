// Stand-in for Compose UI's AnnotatedString.Builder under its machine name, with the machine names of its members.
package M0

import androidx.compose.ui.text.AnnotatedString

class c_2 : AnnotatedString.Builder() {
    /** append */
    fun c(text: String) = append(text)

    /** pushStyle */
    fun e(style: B_2): Int = pushStyle(style)

    /** pop(index) */
    fun d(index: Int) = pop(index)

    /** toAnnotatedString */
    fun f(): AnnotatedString = toAnnotatedString()

    /** addStyle */
    fun a(style: B_2, start: Int, end: Int) = addStyle(style, start, end)
}
