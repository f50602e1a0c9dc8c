// Stand-in for two-argument lambdas that R8 merged into T3.c_2 (one class, told apart by kind): kind 0 opens a watch zone (its id and centre) on the manage-zone route.
package T3

import com.google.android.gms.maps.model.LatLng

class c_2(private val navController: b3.c_2, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val id = first as Long
                val center = second as LatLng
                navController.navigate(
                    "watch_zone_graph/manage_watch_zone?latitude=" + center.latitude + "&longitude=" + center.longitude + "&id=" + id
                )
            }
            else -> throw UnsupportedOperationException("lambda $kind is not stood in")
        }
    }
}
