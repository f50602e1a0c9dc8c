// Stand-in for the view-factory lambdas that R8 merged into A3.j_2; kind 2 makes maps-compose's MapView from the options factory.
package A3

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView

class j_2(private val kind: Int, private val factory: Function0<*>?) : Function1<Context, View> {
    override fun invoke(context: Context): View = when (kind) {
        2 -> MapView(context, factory?.invoke() as GoogleMapOptions?)
        else -> throw UnsupportedOperationException("view factory $kind is not stood in")
    }
}
