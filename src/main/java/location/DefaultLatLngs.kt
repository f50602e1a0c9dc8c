/*
 * Keeps one fixed map point in a singleton, built on first access.
 */
package location

import com.google.android.gms.maps.model.LatLng

object DefaultLatLngs {
    /** Adelaide's city centre. */
    val originDefaultLatLng = LatLng(-34.9285, 138.6007)
}
