// Stand-in for maps-compose's component callbacks of a MapView under its machine name: low memory goes on to the map view.
package d7

import android.content.ComponentCallbacks
import android.content.res.Configuration

class t_2(private val mapView: p5.b_2) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() = mapView.onLowMemory()
}
