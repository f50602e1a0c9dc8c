package A0

import android.os.Parcelable

/**
 * The older versions' watch zone under its machine name: model.WatchZone is the class.
 */
interface PriviNia : Parcelable {
    val id: Long
    val nickName: String
    val address: String
    val latitude: Double
    val longitude: Double
    val radius: Double
}
