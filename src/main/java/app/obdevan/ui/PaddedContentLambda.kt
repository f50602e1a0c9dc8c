/*
 * Lays out the map screen's body inside the area given by p1. A column holds an optional
 * MessageBanner between two R.u0_2.b calls, followed by a box. Through R.w2_2.a, the box's content
 * is a MapContentLambda built from this screen's state, its camera and its last nine callbacks.
 * onBack and onRefresh are used only for the banner's click handler, and the banner appears only
 * when both title and subtitle are non-null.
 */
package app.obdevan.ui

import app.banner.MessageBanner
import app.lambdas.CallbackLambda
import app.map.MapCameraState
import app.refs.ValueActionRef
import com.google.protobuf.T_2

class PaddedContentLambda(
    val viewState: ObdeVanViewState,
    val onBack: ValueActionRef,
    val onRefresh: T.g0_2,
    val cameraPositionState: MapCameraState,
    val onLegend: ActionRefFunction,
    val onMap: ValueActionRef,
    val onPolygonClick: CallbackLambda,
    val onSelect: ActionRefFunction,
    val onDismiss: ValueActionRef,
    val onConfirm: ActionRefFunction,
    val onShow: ActionRefFunction,
    val onHide: ActionRefFunction,
    val onFinish: ActionRefFunction,
) : (B.p0_2, T.r_2, Int) -> Unit {
    override fun invoke(p1: B.p0_2, p2: T.r_2, p3: Int) {
        // changed gains a bit only when bits 2, 4 and 8 of p3 are all clear: 4 if p2.f(p1) is
        // true, else 2. For example, p3 = 16 with p2.f(p1) false gives 18, which passes the 0x5B
        // check, so if p2.z() is true only p2.N() runs; with p2.f(p1) true it gives 20, and the
        // layout is built.
        val changed = if ((p3 and 0xE) == 0) p3 or (if (p2.f(p1)) 4 else 2) else p3
        if ((changed and 0x5B) == 18 && p2.z()) {
            p2.N()
        } else {
            // Column layout node filling the padded area
            val label = androidx.compose.foundation.layout.b_2.g(f0.l_2.o, p1)
                .o(androidx.compose.foundation.layout.c_2.c)
            val measurePolicy = B.w_2.a(B.k_2.c, f0.b_2.m, p2, 0)
            val compositeKeyHash = p2.P
            val localMap = p2.m()
            val materializedModifier = f0.a_2.d(p2, label)
            val constructor = D0.k_2.b
            p2.Y()
            if (p2.O) {
                p2.l(constructor)
            } else {
                p2.h0()
            }
            val setMeasurePolicy = D0.k_2.f
            T.f_2.E(p2, measurePolicy, setMeasurePolicy)
            val setLocalMap = D0.k_2.e
            T.f_2.E(p2, localMap, setLocalMap)
            val setCompositeKeyHash = D0.k_2.g
            if (p2.O || p2.I() != compositeKeyHash) {
                T_2.r(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = D0.k_2.d
            T.f_2.E(p2, materializedModifier, setModifier)
            val fillModifier = androidx.compose.foundation.layout.c_2.a
            R.u0_2.b(fillModifier, 0.0f, 0L, p2, 6, 6)
            p2.U(-666964921)
            val viewState = this.viewState
            val title = viewState.title
            // If title is null, or title is set but subtitle is null, the banner is skipped and
            // only the two R.u0_2.b calls remain around it.
            if (title != null) {
                val nullCheckMessage = viewState.subtitle
                if (nullCheckMessage != null) {
                    p2.U(-330492719)
                    val onBack = this.onBack
                    val onBackChanged = p2.f(onBack)
                    // The handler from p2.I() is reused unless p2.f(onBack) is true or the fetched
                    // value equals T.n_2.a; only then is a new CallbackLambda(8, onBack,
                    // onRefresh) built and passed to p2.e0, so a change to onRefresh alone does
                    // not rebuild it.
                    var onLeadingItemClick = p2.I()
                    if (onBackChanged || onLeadingItemClick == T.n_2.a) {
                        onLeadingItemClick = CallbackLambda(8, onBack, this.onRefresh)
                        p2.e0(onLeadingItemClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = onLeadingItemClick as (Any?) -> Unit
                    p2.q(false)
                    MessageBanner(
                        null,
                        onClick,
                        viewState.bannerLink,
                        viewState.bannerStyle,
                        title,
                        nullCheckMessage,
                        p2,
                        0
                    )
                }
            }
            p2.q(false)
            R.u0_2.b(fillModifier, 0.0f, 0L, p2, 6, 6)
            // Box layout node holding the map surface
            val boxMeasurePolicy = B.p.e(f0.b_2.g, false)
            val boxKeyHash = p2.P
            val boxLocalMap = p2.m()
            val boxModifier = f0.a_2.d(p2, fillModifier)
            p2.Y()
            if (p2.O) {
                p2.l(constructor)
            } else {
                p2.h0()
            }
            T.f_2.E(p2, boxMeasurePolicy, setMeasurePolicy)
            T.f_2.E(p2, boxLocalMap, setLocalMap)
            if (p2.O || p2.I() != boxKeyHash) {
                T_2.r(boxKeyHash, p2, boxKeyHash, setCompositeKeyHash)
            }
            T.f_2.E(p2, boxModifier, setModifier)
            // A new MapContentLambda is created on every invocation from this instance's viewState
            // and callbacks, so the map part always gets the same values the banner above was
            // built from.
            R.w2_2.a(
                null, null, 0L, 0L, 0.0f, 0.0f, null,
                b0.b_2.c(
                    -344298994,
                    p2,
                    MapContentLambda(
                        viewState,
                        this.cameraPositionState,
                        this.onLegend,
                        this.onMap,
                        this.onPolygonClick,
                        this.onSelect,
                        this.onDismiss,
                        this.onConfirm,
                        this.onShow,
                        this.onHide,
                        this.onFinish
                    )
                ),
                p2,
                12582912,
                127
            )
            p2.q(true)
            p2.q(true)
        }
    }
}
