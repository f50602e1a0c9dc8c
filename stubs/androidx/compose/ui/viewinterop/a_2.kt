// Stand-in for Compose UI's AndroidView under its machine name: the view that the factory makes is kept at its place, updated on each composition and released when it leaves.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.applyModifier

object a_2 {
    private class Holder(val view: View, val onRelease: Function1<View, *>?) : RememberObserver {
        override fun onRemembered() {}
        override fun onForgotten() { onRelease?.invoke(view) }
        override fun onAbandoned() {}
    }

    /** AndroidView(factory, modifier, onReset, onRelease, update) */
    @JvmStatic
    fun a(
        factory: Function1<*, *>, modifier: Modifier?, onReset: Function1<*, *>?, onRelease: Function1<*, *>?, update: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int
    ) {
        composer.startReplaceableGroup(-1783766393)
        @Suppress("UNCHECKED_CAST")
        val holder = composer.cache(false) {
            Holder((factory as Function1<Context, View>).invoke(composer.context), onRelease as Function1<View, *>?)
        }
        composer.end(false)
        val view = holder.view
        (view.parent as? ViewGroup)?.removeView(view)
        applyModifier(view, modifier, composer)
        composer.addView(view)
        @Suppress("UNCHECKED_CAST")
        (update as Function1<View, Any?>).invoke(view)
    }
}
