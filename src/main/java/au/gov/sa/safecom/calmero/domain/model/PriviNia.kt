package au.gov.sa.safecom.calmero.domain.model

import com.google.android.gms.maps.model.LatLng

data class PriviNia (val nickName: String,
                      val address: String,
                      val center: LatLng,
                      val radiusKm: Float,
                      val id: Long = 0,
                      val isShowingNotificationsForFire: Boolean,
                      val isShowingNotificationsForFlood: Boolean,
                      val isShowingNotificationsForSevereWeather: Boolean,
                      val isShowingNotificationsForTreeDown: Boolean,
                      val isShowingNotificationsForHazmat: Boolean,
                      val isShowingNotificationsForBurnOff: Boolean
                      ) {
    /**
     * This empty companion object gives extension functions such as mock a receiver. Callers can
     * then write PriviNia.mock() without a separate factory object.
     */
    companion object {}
}
