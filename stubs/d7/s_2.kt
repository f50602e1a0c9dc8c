// Stand-in for maps-compose's MapView update lambda under its machine name: hands the map its state and listeners, and composes the map's content into it once.
package d7

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.google.android.gms.maps.MapView
import kotlinx.coroutines.CoroutineScope

class s_2(
    private val coroutineScope: CoroutineScope,
    private val node: g0_2,
    private val parentComposition: CompositionContext,
    private val listeners: A_2,
    private val mapState: T.g0_2,
    private val currentContent: State<Any?>
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val mapView = view as MapView
        mapView.mapState = node
        mapView.clickListeners = listeners
        if (mapState.value == null) {
            val composition = Composition(mapView.context, mapView, parentComposition)
            composition.setContent {
                @Suppress("UNCHECKED_CAST")
                (currentContent.value as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
            }
            mapState.value = composition
        }
    }
}
