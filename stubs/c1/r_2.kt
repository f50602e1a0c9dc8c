// Stand-in for Compose UI's PopupLayout under its machine name: a composed view (u) that is shown over the activity's content while the popup is in the composition.
package c1

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.UUID

class r_2(
    @JvmField var onDismissRequest: Function0<*>?,
    @JvmField var properties: p?,
    private val composeView: View,
    @JvmField var layoutDirection: LayoutDirection,
    @JvmField val density: Density,
    @JvmField val popupId: UUID
) {
    /** The view that the popup's content is composed into. */
    class ContentView(context: Context) : LinearLayout(context) {
        /** parentContext */
        @JvmField
        var r: CompositionContext? = null

        /** content */
        @JvmField
        val x: MutableState<Any?> = mutableStateOf(null)

        /** shouldCreateCompositionOnAttachedToWindow */
        @JvmField
        var z: Boolean = false

        private var composition: Composition? = null

        init {
            orientation = VERTICAL
        }

        fun setParentCompositionContext(parent: CompositionContext?) {
            r = parent
        }

        /** createComposition: composes the content into this view. */
        fun d() {
            val c = composition ?: Composition(context, this, r).also { composition = it }
            c.setContent {
                @Suppress("UNCHECKED_CAST")
                (x.value as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
            }
        }

        fun disposeComposition() {
            composition?.dispose()
            composition = null
        }
    }

    @JvmField
    val u = ContentView(composeView.context)

    /** Shows the popup's view over the activity's content. */
    fun show() {
        val root = composeView.rootView.findViewById<ViewGroup>(android.R.id.content) ?: composeView.rootView as? ViewGroup ?: return
        (u.parent as? ViewGroup)?.removeView(u)
        root.addView(u)
    }

    /** Takes the popup's view away and ends its composition. */
    fun dismiss() {
        u.disposeComposition()
        (u.parent as? ViewGroup)?.removeView(u)
    }

    /** updateParameters(onDismissRequest, properties, layoutDirection) */
    fun updateParameters(onDismissRequest: Function0<*>?, properties: p?, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }
}
