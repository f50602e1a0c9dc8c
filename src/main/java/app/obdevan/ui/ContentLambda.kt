/*
 * Packs one call of ObdeVanMapContent into a two-argument function value; every field is fixed at
 * construction, so each invocation renders the same state, camera and callbacks, and only the
 * first argument varies.
 */
package app.obdevan.ui

import app.obdevan.screen.ObdeVanMapContent
import app.lambdas.CallbackLambda
import app.map.MapCameraState
import app.refs.ValueActionRef

/**
 * Holds the arguments for ObdeVanMapContent so the content can be invoked again with a new p1. The
 * callbacks are passed through in declaration order.
 */
class ContentLambda(
    val viewState: ObdeVanViewState,
    val cameraPositionState: MapCameraState,
    val onBack: E0.q_2,
    val onRefresh: ActionRefFunction,
    val onLegend: ActionRefFunction,
    val onMap: ValueActionRef,
    val onPolygonClick: CallbackLambda,
    val onSelect: ActionRefFunction,
    val onDismiss: ValueActionRef,
    val onConfirm: ActionRefFunction,
    val onShow: ActionRefFunction,
    val onHide: ActionRefFunction,
    val onFinish: ValueActionRef,
    val changed: Int,
    val changed1: Int,
) : (T.r_2, Int) -> Unit {
    /**
     * p2 is ignored and the stored changed values are used instead, with bit 1 forced on in
     * changed before T.f_2.J, so changed = 6 goes in as 7, while changed1 passes through as it is.
     */
    override fun invoke(p1: T.r_2, p2: Int) {
        ObdeVanMapContent(
            this.viewState,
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
            this.onHide,
            this.onFinish,
            p1,
            T.f_2.J(this.changed or 1),
            T.f_2.J(this.changed1)
        )
    }
}
