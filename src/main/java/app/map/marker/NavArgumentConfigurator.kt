/*
 * One function object whose behaviour, and the type of argument it expects, are fixed by
 * changedBits at construction. Cases 0 to 3 read an IntSize and return an offset one full height
 * down, so height 120 gives (0, 120). Case 4 hands the semantics receiver to t_2.d, and case 5
 * does nothing. Every other case sets a NavArgumentBuilder's type and nullability. Passing an
 * argument of the wrong type for the case throws ClassCastException.
 */
package app.map.marker

import K0.t_2
import R1.W_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavArgumentBuilder

class NavArgumentConfigurator(
    private val changedBits: Int
) : Function1<Any, Any> {
    override fun invoke(NavArgument: Any): Any {
        when (changedBits) {
            // Offset by the full height of the content
            0, 1, 2, 3 -> return IntOffset(0, (NavArgument as IntSize).height)
            4 -> t_2.d(NavArgument as SemanticsPropertyReceiver)
            5 -> {}
            6 -> (NavArgument as NavArgumentBuilder).apply {
                type = W_2.j
                nullable = true
            }
            7 -> (NavArgument as NavArgumentBuilder).type = W_2.h
            8 -> (NavArgument as NavArgumentBuilder).type = W_2.d
            9, 10 -> (NavArgument as NavArgumentBuilder).apply {
                type = W_2.j
                nullable = true
                defaultValue = null
            }
            else -> (NavArgument as NavArgumentBuilder).apply {
                type = W_2.j
                nullable = true
            }
        }
        return Unit
    }
}
