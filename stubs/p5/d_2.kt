// Stand-in for Google Maps' binder wrapper of an OnMapReadyCallback under its machine name: the callback as a binder that can be written to a parcel.
package p5

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

class d_2(@JvmField val callback: d7.v_2?) : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}
