// Stand-in for maps-compose's attach-state listener of a MapView under its machine name: while the view is attached, the map's lifecycle observer follows its activity's lifecycle.
package E0

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class j1_2(private val observer: L1.g_2) : View.OnAttachStateChangeListener {
    private var lifecycle: Lifecycle? = null

    override fun onViewAttachedToWindow(v: View) {
        lifecycle = (v.context as? LifecycleOwner)?.lifecycle?.also { it.addObserver(observer) }
    }

    override fun onViewDetachedFromWindow(v: View) {
        lifecycle?.removeObserver(observer)
        lifecycle = null
    }
}
