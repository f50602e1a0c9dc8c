package app.ui.alert

import app.semantics.SemanticsProperties
import app.semantics.SemanticsScope

/**
 * Mode 0 also marks the node as a heading. Other modes set only the description.
 */
class SemanticsClearer constructor(val contentDescription: String?, val mode: Int, val heading: String) : Function1<SemanticsScope, Unit> {
    override fun invoke(it: SemanticsScope) {
        if (mode == 0) {
            SemanticsProperties.heading(it)
            // Falls back to heading only when contentDescription is null. An empty string is kept
            // as given.
            SemanticsProperties.setContentDescription(it, if (contentDescription != null) contentDescription else heading)
        } else {
            SemanticsProperties.setContentDescription(it, if (contentDescription != null) contentDescription else heading)
        }
    }
}
