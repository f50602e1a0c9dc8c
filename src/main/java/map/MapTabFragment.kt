package map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import au.gov.sa.safecom.calmero.ui.main.MainActivity
import au.gov.sa.safecom.calmero.ui.main.MainViewModel
import base.BaseTabFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The older main screen's map tab: a marker for each incident, and the camera on a zone that is
 * selected.
 */
class MapTabFragment : BaseTabFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = activity as MainActivity
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory).get(MainViewModel::class.java)
        val mapView = MapView(activity, null)
        val map = mapView.map
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            map.clear()
            state.data?.result?.forEach { map.addMarker(MarkerOptions().position(it.coordinates).title(it.title)) }
        }
        viewModel.selectedPriviNia.observe(viewLifecycleOwner) { zone ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(com.google.android.gms.maps.model.LatLng(zone.latitude, zone.longitude), 12f))
        }
        return mapView
    }
}
