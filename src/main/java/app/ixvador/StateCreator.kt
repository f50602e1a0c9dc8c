/*
 * Rebuilds Available or Loading from a Parcel, reading fields in the order their writeToParcel
 * wrote them, and makes arrays of the matching element type.
 */
package app.ixvador

import android.os.Parcel
import android.os.Parcelable
import au.gov.sa.safecom.calmero.domain.model.Place
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.parcelableCreator

// Shared creator: 0 builds Available, any other value builds Loading
class StateCreator(
    val variant: Int
) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        return when (variant) {
            // Any non-zero int reads as true; for Loading, a missing LatLng throws at the non-null
            // assertion.
            0 -> Available(parcelableCreator<Place>().createFromParcel(parcel), parcel.readInt() != 0)
            else -> Loading(parcel.readParcelable<LatLng>(Loading::class.java.classLoader)!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (variant) {
            0 -> arrayOfNulls<Available>(size)
            else -> arrayOfNulls<Loading>(size)
        } as Array<Any?>
    }
}
