// Stand-in for the semantics lambdas that R8 merged into app.semantics.SemanticsBlock (one class, told apart by kind): kind 10 gives the node its text (the onboarding's step label) as its content description.
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsBlock(private val text: String, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            10 -> receiver.contentDescription = text
            else -> throw UnsupportedOperationException("semantics lambda $kind is not stood in")
        }
    }
}
