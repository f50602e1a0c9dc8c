/*
 * Marker state for a resolved Place plus a camera-move flag, written to a Parcel and rebuilt by
 * StateCreator(0).
 */
package app.ixvador

import android.os.Parcel
import android.os.Parcelable
import au.gov.sa.safecom.calmero.domain.model.Place

data class Available(
    val place: Place,
    val shouldMoveCamera: Boolean
) : MapMarkerItem(place.location, shouldMoveCamera), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match StateCreator: the place first, then the flag as 1 or 0.
        place.writeToParcel(dest, flags)
        dest.writeInt(if (shouldMoveCamera) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Available> = StateCreator(0) as Parcelable.Creator<Available>
    }
}
