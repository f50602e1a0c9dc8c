/*
 * Acts as a tree-traversal visitor that returns SkipSubtreeAndContinueTraversal for a node whose
 * `A` is false and ContinueTraversal for all others. Its constructor takes `event` and `node`
 * without storing them.
 */
package app.dragdrop

import app.codec.MultiWrapper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SubtreeFilter(
    event: MultiWrapper,
    node: DragNode,
    val foundRef: Ref.BooleanRef
) : Lambda<D0.w0_2>(1),
    Function1<DragNode, D0.w0_2> {
    public override fun invoke(target: DragNode): D0.w0_2 {
        if (!target.A) {
            // skip the subtree of a node that is not attached
            return D0.w0_2.SkipSubtreeAndContinueTraversal
        }
        foundRef.element = foundRef.element
        return D0.w0_2.ContinueTraversal
    }
}
