/*
 * Renders the inner part of the map screen, which PaddedContentLambda hands to b0.b_2.c inside its
 * box. It first checks p2 together with p1.z(): on a match it only calls p1.N(); otherwise it
 * builds a column holding the map and then the list content, with isListView passed to K5.b_2.e.
 */
package app.obdevan.ui

import app.obdevan.map.ObdeVanMap
import app.lambdas.CallbackLambda
import app.lambdas.ComposableBlock
import app.map.MapCameraState
import app.refs.ValueActionRef
import com.google.protobuf.T_2

/**
 * Arguments are matched by position, not by name: PaddedContentLambda passes its onLegend as
 * onBack, its onMap as onRefresh, and so on, until its onFinish lands in onShow; onLegend and
 * onDismiss here also feed the list content.
 */
class MapContentLambda(
    val viewState: ObdeVanViewState,
    val cameraPositionState: MapCameraState,
    val onBack: ActionRefFunction,
    val onRefresh: ValueActionRef,
    val onLegend: CallbackLambda,
    val onMap: ActionRefFunction,
    val onPolygonClick: ValueActionRef,
    val onSelect: ActionRefFunction,
    val onDismiss: ActionRefFunction,
    val onConfirm: ActionRefFunction,
    val onShow: ActionRefFunction,
) : (T.r_2, Int) -> Unit {
    override fun invoke(p1: T.r_2, p2: Int) {
        // Mask 0xB keeps bits 1, 2 and 8 of p2. For p2 = 2 or 6 the result is 2, and if p1.z() is
        // also true the p1.N() path is taken; for p2 = 3 the result is 3, so the layout is always
        // built.
        if ((p2 and 0xB) == 2 && p1.z()) {
            p1.N()
        } else {
            // Column layout node
            val modifier = f0.l_2.o
            val measurePolicy = B.w_2.a(B.k_2.c, f0.b_2.m, p1, 0)
            val compositeKeyHash = p1.P
            val localMap = p1.m()
            val materializedModifier = f0.a_2.d(p1, modifier)
            val constructor = D0.k_2.b
            p1.Y()
            if (p1.O) {
                p1.l(constructor)
            } else {
                p1.h0()
            }
            T.f_2.E(p1, measurePolicy, D0.k_2.f)
            T.f_2.E(p1, localMap, D0.k_2.e)
            val setCompositeKeyHash = D0.k_2.g
            if (p1.O || p1.I() != compositeKeyHash) {
                T_2.r(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
            }
            T.f_2.E(p1, materializedModifier, D0.k_2.d)
            p1.U(-2115450811)
            val viewState = this.viewState
            // ObdeVanMap is emitted only when isListView is false. The list content below is built
            // either way and receives isListView itself.
            if (!viewState.isListView) {
                ObdeVanMap(
                    viewState,
                    this.cameraPositionState,
                    this.onBack,
                    this.onRefresh,
                    this.onLegend,
                    this.onMap,
                    this.onPolygonClick,
                    this.onSelect,
                    this.onDismiss,
                    this.onConfirm,
                    this.onShow,
                    null,
                    p1,
                    2097160,
                    0
                )
            }
            p1.q(false)
            val listContent = b0.b_2.c(1844386941, p1, ComposableBlock(viewState, this.onLegend, this.onDismiss, 5))
            K5.b_2.e(viewState.isListView, null, null, null, null, listContent, p1, 196608)
            p1.q(true)
        }
    }
}
