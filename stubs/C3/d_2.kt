// Stand-in for the factory lambdas that R8 merged into C3.d_2; kind 18 makes maps-compose's default GoogleMapOptions.
package C3

import com.google.android.gms.maps.GoogleMapOptions

class d_2(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        18 -> GoogleMapOptions()
        else -> throw UnsupportedOperationException("factory lambda $kind is not stood in")
    }
}
