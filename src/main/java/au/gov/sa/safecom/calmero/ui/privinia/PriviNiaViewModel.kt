package au.gov.sa.safecom.calmero.ui.privinia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import dialogs.TitleMessage
import model.WatchZone

/**
 * The older zone preview: the zone around the place chosen, made when it is saved; without
 * notifications it first asks for them.
 */
class PriviNiaViewModel(private val placeAddress: String, private val placePoint: LatLng) : ViewModel() {
    private val zoneRadius = MutableLiveData(DEFAULT_RADIUS_KM * 1000.0)
    private var notificationsEnabled = false

    val priviNia = MutableLiveData<WatchZone>()
    val titleMessage = MutableLiveData<TitleMessage>()
    val notificationPermissionRequest = MutableLiveData<Boolean>()

    /** The zone's radius in metres. */
    fun getZoneRadius(): LiveData<Double> = zoneRadius

    /** Whether notifications are on, read again each time the screen comes back. */
    fun setCurrentLocation(enabled: Boolean) {
        notificationsEnabled = enabled
    }

    fun save() {
        if (!notificationsEnabled) {
            notificationPermissionRequest.value = true
            return
        }
        priviNia.value = WatchZone(0, placeAddress, placeAddress, placePoint.latitude, placePoint.longitude, DEFAULT_RADIUS_KM)
    }

    class PriviNiaViewModelFactory : ViewModelProvider.Factory {
        lateinit var placeAddress: String
        lateinit var placePoint: LatLng

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PriviNiaViewModel(placeAddress, placePoint) as T
    }

    private companion object {
        const val DEFAULT_RADIUS_KM = 5.0
    }
}
