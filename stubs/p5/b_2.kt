// Stand-in for Google Maps' MapView under its machine name: a plain view; nothing is drawn, and its lifecycle calls do nothing.
package p5

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMapOptions

open class b_2(context: Context, options: GoogleMapOptions?) : FrameLayout(context) {
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onLowMemory() {}
}
