package au.gov.sa.safecom.calmero.ui.watchzonelist

import A0.PriviNia
import L0.TitleMessage
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.privinia.db.NamedZoneData
import com.google.android.gms.maps.model.LatLng
import i5.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.WatchZone
import repository.WatchZoneRepository

/**
 * The older watch-zone list: the zones of the app's store with their distance from the device,
 * their count, and the add, open and delete actions.
 */
class PriviNiaListViewModel(private val repository: WatchZoneRepository) : ViewModel() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val dao get() = repository.zones.dao
    private var zones: List<NamedZoneData> = emptyList()
    private var currentLocation: LatLng? = null

    val items = MutableLiveData<List<PriviNiaItem>>(emptyList())
    val priviNiaCount = MutableLiveData<Int>()
    val deletePriviNia = MutableLiveData<PriviNiaItem>()
    val errorMessage = MutableLiveData<TitleMessage>()
    val addPriviNia = MutableLiveData<Unit>()
    val openPriviNia = MutableLiveData<PriviNia>()

    init {
        scope.launch {
            dao.getAllPriviNia().collect {
                zones = it
                showZones()
            }
        }
    }

    /** The device's location, or null when it is not known; the distances follow it. */
    fun setCurrentLocation(location: LatLng?) {
        currentLocation = location
        showZones()
    }

    fun addPriviNia(priviNia: PriviNia) {
        scope.launch {
            dao.insertPriviNia(
                NamedZoneData(
                    priviNia.id, priviNia.nickName, priviNia.address, priviNia.latitude.toFloat(),
                    priviNia.longitude.toFloat(), priviNia.radius.toFloat(),
                    showFireWarnings = true, showFloodWarnings = true, showSevereWeatherWarnings = true,
                    showTreeDownWarnings = true, showHazmatWarnings = true, showBurnoffWarnings = true,
                )
            )
        }
    }

    fun onAddClick() {
        addPriviNia.value = Unit.INSTANCE
    }

    private fun showZones() {
        items.value = zones.map { PriviNiaItem(it) }
        priviNiaCount.value = zones.size
    }

    override fun onCleared() {
        scope.cancel()
    }

    /** A row of the list: a tap opens the zone, delete asks first and then removes it from the store. */
    inner class PriviNiaItem(private val zone: NamedZoneData) {
        val name: String get() = zone.nickName
        val address: String get() = zone.address

        /** Kilometres from the device, or null when its location is not known. */
        val distanceKm: Float?
            get() = currentLocation?.let {
                val result = FloatArray(1)
                Location.distanceBetween(it.latitude, it.longitude, zone.latitude.toDouble(), zone.longitude.toDouble(), result)
                result[0] / 1000f
            }

        fun open() {
            openPriviNia.value = WatchZone(
                zone.id, zone.nickName, zone.address, zone.latitude.toDouble(), zone.longitude.toDouble(), zone.radius.toDouble()
            )
        }

        fun onDeleteClick() {
            deletePriviNia.value = this
        }

        fun delete() {
            scope.launch { dao.deletePriviNia(zone) }
        }
    }

    class ViewModelFactory(private val repository: WatchZoneRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PriviNiaListViewModel(repository) as T
    }
}
