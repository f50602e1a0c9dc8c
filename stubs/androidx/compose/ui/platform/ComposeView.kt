// Stand-in for Compose UI's ComposeView and Android composition locals: a linear layout that holds what its composition emits.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

class ComposeView @JvmOverloads constructor(context: Context, attrs: android.util.AttributeSet? = null) : LinearLayout(context, attrs) {
    private var composition: Composition? = null
    private var parentContext: CompositionContext? = null

    init {
        orientation = VERTICAL
    }

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    /**
     * Composes at once, whereas Compose's ComposeView keeps the content and composes only once it
     * is attached to a window.
     */
    fun setContent(content: () -> Unit) {
        val c = composition ?: Composition(context, this, parentContext).also { composition = it }
        val view = this
        c.setContent {
            CompositionLocalProvider(
                LocalContext provides view.context,
                LocalView provides view,
                LocalConfiguration provides view.context.resources.configuration,
                LocalDensity provides Density(view.context.resources.displayMetrics.density),
                LocalLifecycleOwner provides ((view.context as? LifecycleOwner) ?: LocalLifecycleOwner.current),
                content = content
            )
        }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    /**
     * Always disposes here; in Compose the ViewCompositionStrategy decides.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }
}

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { error("CompositionLocal LocalView not present") }
val LocalConfiguration: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf { error("CompositionLocal LocalConfiguration not present") }
val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { error("CompositionLocal LocalDensity not present") }
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = staticCompositionLocalOf { error("CompositionLocal LocalLifecycleOwner not present") }
