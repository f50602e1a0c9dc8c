// Stand-in for Play services' ObjectWrapper under its machine name: wraps an object as an interface that can go into a parcel.
package e5

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

class b_2(@JvmField val wrapped: Any?) : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}
