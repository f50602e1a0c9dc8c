/*
 * Placeholder marker state for a location still being resolved; it never moves the camera and
 * parcels only its LatLng, which StateCreator(1) reads back.
 */
package app.ixvador

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class Loading(val location: LatLng) :
    MapMarkerItem(location, false), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(location, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Loading> = StateCreator(1) as Parcelable.Creator<Loading>
    }
}
