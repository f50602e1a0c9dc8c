// Stand-in for the Google Places SDK's Place: a place's id, name, address and position, parcelable as the SDK's is, so that it can travel in an intent.
package com.google.android.libraries.places.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

class Place(val id: String?, val name: String?, val address: String?, val latLng: LatLng?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeInt(if (latLng != null) 1 else 0)
        latLng?.let {
            dest.writeDouble(it.latitude)
            dest.writeDouble(it.longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Place> {
            override fun createFromParcel(source: Parcel): Place {
                val id = source.readString()
                val name = source.readString()
                val address = source.readString()
                val latLng = if (source.readInt() == 1) LatLng(source.readDouble(), source.readDouble()) else null
                return Place(id, name, address, latLng)
            }

            override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
        }
    }
}
