package lambdas

import com.google.android.gms.maps.model.Polygon

/** The tap on an alert's area outline (AppHelpers.areaOutline), as ActionContentLambda passes it (kind 1): it captures nothing and does nothing. */
class AreaCallback(val kind: Int) : (Polygon) -> Unit {
    override fun invoke(polygon: Polygon) {}
}
