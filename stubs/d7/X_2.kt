// Stand-in for maps-compose's default MapProperties under its machine name (a).
package d7

import com.google.maps.android.compose.MapProperties

object X_2 {
    @JvmField
    val a = MapProperties()
}
