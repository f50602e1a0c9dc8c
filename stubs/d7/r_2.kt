// Stand-in for the restart lambdas of app/util4's mapView under its machine name (kind 0 after the inspection-mode box, kind 1 after the map).
package d7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class r_2(
    private val modifier: f0.o_2?, private val mergeDescendants: Boolean, private val cameraState: h_2?,
    private val contentDescription: String?, private val optionsFactory: Function0<*>?, private val properties: W_2?,
    private val uiSettings: c0_2?, private val indoorListener: p?, private val onMapClick: Function1<*, *>?,
    private val onMapLongClick: Function1<*, *>?, private val onMapLoaded: Function0<*>?, private val onMyLocationButtonClick: Function0<*>?,
    private val onMyLocationClick: Function1<*, *>?, private val onPoiClick: Function1<*, *>?, private val contentPadding: B.p0_2?,
    private val colorScheme: o_2?, private val content: Function2<*, *, *>?, private val changed: Int, private val changed1: Int,
    private val defaults: Int, private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Only kinds 0 and 1 are handled: both recompose mapView with the force bit set, and any
        // other kind throws in this stub.
        when (kind) {
            0, 1 -> app.util4.mapView(
                modifier, mergeDescendants, cameraState, contentDescription, optionsFactory, properties, uiSettings, indoorListener,
                onMapClick, onMapLongClick, onMapLoaded, onMyLocationButtonClick, onMyLocationClick, onPoiClick, contentPadding, colorScheme,
                content, composer as T.r_2, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
            )
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
