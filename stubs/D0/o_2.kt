// Stand-in for Compose UI's node-walking helper under its machine name: pop (b) of a node stack.
package D0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

object o_2 {
    /** The last node pushed, taken off; null when the stack is null or empty. */
    @JvmStatic
    fun b(stack: MutableVector<Modifier.Node>?): Modifier.Node? {
        if (stack == null || stack.isEmpty()) return null
        val last = stack.o[stack.size - 1] as Modifier.Node
        stack.removeAt(stack.size - 1)
        return last
    }
}
