/*
 * Acts as a visitor for the tree search in `DragNode.onMoved`. It accepts a candidate only when
 * the drag-and-drop manager's set `b` holds it and its bounds contain the event's position; it
 * then stores the candidate in `resultRef` and cancels the traversal, so the first match wins.
 * Every other candidate lets the traversal continue.
 */
package app.dragdrop

import app.util3.u0_2
import android.view.DragEvent
import app.codec.MultiWrapper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FindDropTarget(
    val resultRef: Ref.ObjectRef<D0.x0_2?>,
    val node: DragNode,
    val event: MultiWrapper
) : Lambda<D0.w0_2>(1), Function1<D0.x0_2, D0.w0_2> {

    override fun invoke(candidate: D0.x0_2): D0.w0_2 {
        val target = candidate as DragNode
        if (((D0.o_2.g(this.node) as E0.z_2).dragAndDropManager as E0.x0_2).b.contains(
                target
            )
        ) {
            val dragEvent = this.event.delegate as DragEvent
            if (containsPosition(target, u0_2.g(dragEvent.x, dragEvent.y))) {
                resultRef.element = candidate
                return D0.w0_2.CancelTraversal
            }
        }
        return D0.w0_2.ContinueTraversal
    }
}
