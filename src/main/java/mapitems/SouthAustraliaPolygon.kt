package mapitems

import com.google.android.gms.maps.model.LatLng

/** One outline ring of South Australia, as map points. */
data class SouthAustraliaPolygon(val points: List<LatLng>)
