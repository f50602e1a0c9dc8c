// Stand-in for the one-argument lambdas that R8 merged into P3.c_2: kinds 8, 9 mark a heading, 13 merges the descendants' semantics and sets nothing, 11 and 12 are callbacks that do nothing (SearchContent's defaults).
package P3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class c_2(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        when (kind) {
            8, 9 -> (receiver as SemanticsPropertyReceiver).heading()
            11, 12, 13 -> Unit
            else -> throw UnsupportedOperationException("lambda $kind is not stood in")
        }
    }
}
