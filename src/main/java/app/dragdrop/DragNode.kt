/*
 * Routes drag events down a node tree to one active child at a time. `onMoved` keeps the current
 * child while it still contains the pointer; otherwise it searches the descendants with
 * FindDropTarget, then sends enter, move or exit so that each target sees an enter before its
 * moves. Drop and change events go only to `activeChild`, and `onExited` and `v0` clear it. Every
 * child is cast to DragNode.
 */
package app.dragdrop

import app.util3.u0_2
import android.view.DragEvent
import app.codec.MultiWrapper
import f0.n_2
import kotlin.jvm.internal.Ref

/**
 * A node in a drag-and-drop hierarchy that responds to drag and drop events.
 */
class DragNode : n_2(), D0.x0_2, DropTarget {

    /**
     * The child target that currently receives the forwarded drag events.
     */
    var activeChild: DropTarget? = null

    /**
     * Returns false when no child is active; otherwise it returns the child's own result.
     */
    fun onDrop(event: MultiWrapper): Boolean {
        val child = activeChild
        return if (child == null) false else (child as DragNode).onDrop(event)
    }

    fun onEntered(event: MultiWrapper) {
        val child = activeChild
        if (child != null) {
            (child as DragNode).onEntered(event)
        }
    }

    /**
     * Clearing afterwards makes the next move start a fresh search.
     */
    fun onExited(event: MultiWrapper) {
        val child = activeChild
        if (child != null) {
            (child as DragNode).onExited(event)
        }
        activeChild = null
    }

    /**
     * Finds the target under the drag position and sends it enter, move or exit events.
     */
    fun onMoved(event: MultiWrapper) {
        val current = activeChild
        val target: DropTarget? = if (current != null &&
            containsPosition(current, (event.delegate as DragEvent).let { u0_2.g(it.x, it.y) })
        ) {
            current
        } else {
            // When `o.A` is false, no search runs and the target stays null, so the current child
            // is exited.
            val found: D0.x0_2? = if (!o.A) {
                null
            } else {
                val ref = Ref.ObjectRef<D0.x0_2?>()
                D0.g_2.s(this, FindDropTarget(ref, this, event))
                ref.element
            }
            found as DropTarget?
        }
        // There are four cases: a new target gets enter and move; leaving all targets sends exit;
        // switching targets sends enter and move to the new one before exit to the old one;
        // staying on the same target sends move only.
        if (target != null && current == null) {
            val node = target as DragNode
            node.onEntered(event)
            node.onMoved(event)
        } else if (target == null && current != null) {
            (current as DragNode).onExited(event)
        } else if (target != current) {
            if (target != null) {
                val node = target as DragNode
                node.onEntered(event)
                node.onMoved(event)
            }
            if (current != null) {
                (current as DragNode).onExited(event)
            }
        } else if (target != null) {
            (target as DragNode).onMoved(event)
        }
        // Stored only after the events are sent, so nested calls still see the previous child.
        activeChild = target
    }

    fun onChanged(event: MultiWrapper) {
        val child = activeChild
        if (child != null) {
            (child as DragNode).onChanged(event)
        }
    }

    /**
     * Returns the same DropTraverseKey for every DragNode.
     */
    override fun q(): Any {
        return DropTraverseKey
    }

    override fun v0() {
        activeChild = null
    }
}
