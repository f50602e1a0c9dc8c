// Stand-in for Compose UI's TextFieldValue under its machine name: its text (a_3, an AnnotatedString) and selection (b, a packed TextRange).
package S0

import androidx.compose.ui.text.AnnotatedString

class z_2(
    /** annotatedString */
    @JvmField val a_3: AnnotatedString,
    /** selection: start in the high 32 bits, end in the low */
    @JvmField val b: Long
)
