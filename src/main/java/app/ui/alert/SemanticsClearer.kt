/*
 * Supplies semantics to a receiver. Both modes set the content description to contentDescription,
 * or to heading when that is null, and mode 0 also marks the node as a heading first.
 */
package app.ui.alert

import app.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsClearer constructor(val contentDescription: String?, val mode: Int, val heading: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        if (mode == 0) {
            SemanticsProperties.heading(it)
            SemanticsProperties.setContentDescription(it, if (contentDescription != null) contentDescription else heading)
        } else {
            SemanticsProperties.setContentDescription(it, if (contentDescription != null) contentDescription else heading)
        }
    }
}
