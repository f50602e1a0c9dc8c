// Stand-in for the view lambdas that R8 merged into b3.d_2: kind 3 resets a MapView (nothing to do), kind 4 releases it.
package b3

import android.view.View
import com.google.android.gms.maps.MapView

class d_2(private val kind: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            3 -> {}
            4 -> (view as MapView).onDestroy()
            else -> throw UnsupportedOperationException("view lambda $kind is not stood in")
        }
    }
}
