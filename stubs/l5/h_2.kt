// Stand-in for the Maps SDK's parcel helpers under their machine name: writeStrongInterface (d).
package l5

import android.os.IInterface
import android.os.Parcel

object h_2 {
    /** Writes an interface's binder into the parcel (null when there is none). */
    @JvmStatic
    fun d(parcel: Parcel, value: IInterface?) {
        parcel.writeStrongBinder(value?.asBinder())
    }
}
