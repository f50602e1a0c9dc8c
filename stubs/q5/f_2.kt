// Stand-in for Google Maps' IMapViewDelegate binder proxy under its machine name.
package q5

import android.os.IBinder

class f_2(remote: IBinder) : com.google.android.gms.internal.measurement.E_2(remote, "com.google.android.gms.maps.internal.IMapViewDelegate")
