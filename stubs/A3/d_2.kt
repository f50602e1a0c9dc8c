// Stand-in for semantics lambdas that R8 merged into A3.d_2 (one class, told apart by kind): kind 12 sets the content description to its text.
package A3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class d_2(private val text: String, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        when (kind) {
            12 -> (receiver as SemanticsPropertyReceiver).contentDescription = text
            else -> throw UnsupportedOperationException("semantics lambda $kind is not stood in")
        }
    }
}
