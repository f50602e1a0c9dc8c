package model

import A0.PriviNia
import android.os.Parcel
import android.os.Parcelable

/**
 * A watch zone of the older versions: a named place and the radius around it, in metres; id 0 until
 * it is stored.
 */
data class WatchZone(
    override val id: Long,
    override val nickName: String,
    override val address: String,
    override val latitude: Double,
    override val longitude: Double,
    override val radius: Double,
) : PriviNia {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(nickName)
        dest.writeString(address)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(radius)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchZone> {
            override fun createFromParcel(source: Parcel) = WatchZone(
                source.readLong(), source.readString().orEmpty(), source.readString().orEmpty(),
                source.readDouble(), source.readDouble(), source.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<WatchZone>(size)
        }
    }
}
