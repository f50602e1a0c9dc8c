// Stand-in for Play services' parcel helpers (zzc) under their machine name.
package l5

import android.os.IInterface
import android.os.Parcel

object h_2 {
    /** Writes the interface's binder, or null. */
    @JvmStatic
    fun d(parcel: Parcel, value: IInterface?) {
        parcel.writeStrongBinder(value?.asBinder())
    }
}
