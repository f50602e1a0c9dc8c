// Stand-in for the semantics lambdas that R8 merged into P3.c_2; kind 8 marks a heading.
package P3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class c_2(private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            8 -> receiver.heading()
            else -> throw UnsupportedOperationException("semantics lambda $kind is not stood in")
        }
    }
}
