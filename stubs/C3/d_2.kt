// Stand-in for the no-argument lambdas that R8 merged into C3.d_2; kind 18 makes maps-compose's default GoogleMapOptions, kinds 19 and 20 make the states that app/util5's WebViewScreen (false) and BindViewModelFlow (null) remember, kind 12 is a callback that does nothing (SearchContent's default).
package C3

import com.google.android.gms.maps.GoogleMapOptions

class d_2(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        18 -> GoogleMapOptions()
        19 -> T.f_2.z(false, T.h0_2.e)
        20 -> T.f_2.z(null, T.h0_2.e)
        12 -> Unit
        else -> throw UnsupportedOperationException("factory lambda $kind is not stood in")
    }
}
