// Stand-in for Google Maps' MapView under its machine name: a plain view; nothing is drawn.
package p5

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMapOptions

open class b_2(context: Context, options: GoogleMapOptions?) : FrameLayout(context)
