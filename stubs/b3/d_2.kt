// Stand-in for the one-argument lambdas that R8 merged into b3.d_2: kind 3 resets a MapView (nothing to do), kind 4 releases it, kind 25 marks a heading (semantics).
package b3

import android.view.View
import com.google.android.gms.maps.MapView
import androidx.compose.ui.semantics.heading

class d_2(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(view: Any?) {
        when (kind) {
            3 -> {}
            4 -> (view as MapView).onDestroy()
            25 -> (view as androidx.compose.ui.semantics.SemanticsPropertyReceiver).heading()
            else -> throw UnsupportedOperationException("view lambda $kind is not stood in")
        }
    }
}
