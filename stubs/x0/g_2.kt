// Stand-in for Compose UI's pointer-input hit path NodeParent under its machine name: the nodes that pointers went down through, as a tree.
package x0

import androidx.compose.runtime.collection.MutableVector

open class g_2 {
    /** children */
    @JvmField
    val a = MutableVector<f_2>()

    /** buildCache: each child keeps the changes of its pointers; true when the event is to be dispatched. */
    open fun a(changes: s.t_2, coordinates: B0.q_2, event: B9.c_2, isInBounds: Boolean): Boolean {
        var changed = false
        for (i in 0 until a.q) {
            changed = (a.o[i] as f_2).a(changes, coordinates, event, isInBounds) || changed
        }
        return changed
    }

    /** cleanUpHits: children that no pointer goes through any more are dropped. */
    open fun b(event: B9.c_2) {
        for (i in a.q - 1 downTo 0) {
            if ((a.o[i] as f_2).c.isEmpty()) {
                a.removeAt(i)
            }
        }
    }
}
