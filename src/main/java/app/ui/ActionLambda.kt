/*
 * Packs five unrelated single-argument actions into one Function1 class that switches on an
 * integer kind, with one shared instance per kind kept in the companion. Kinds 0 to 3 return Unit,
 * and any other kind returns a new ScrollState built from the numeric argument.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import app.canvas.DrawTarget
import app.node.NodeDrawScope
import app.semantics.RangeSemanticsValue
import app.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ActionLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds 1 and 2 keep no result, so their only visible effect is a cast or conversion that
        // throws on input of the wrong type.
        when (kind) {
            0 -> (p1 as NodeDrawScope).drawContent()
            1 -> p1 as DrawTarget
            2 -> (p1 as Number).toLong()
            3 -> run {
                val scope = p1 as SemanticsPropertyReceiver
                val indeterminate = RangeSemanticsValue.indeterminate
                SemanticsActions.setRange.set(scope, indeterminate)
            }
            else -> return ScrollState(initial = ((p1 as Number).toInt()).toInt())
        }
        return Unit
    }

    companion object {
        @JvmField
        val DRAW_CONTENT = ActionLambda(0)

        @JvmField
        val CONSUME_TARGET = ActionLambda(1)

        @JvmField
        val CONSUME_LONG = ActionLambda(2)

        @JvmField
        val CLEAR_RANGE = ActionLambda(3)

        @JvmField
        val RESTORE_SCROLL_STATE = ActionLambda(4)
    }
}
