package map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
        // The map view gets the lifecycle calls that it needs to show the map, as the view's lifecycle makes them.
        mapView.onCreate(savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> {}
            }
        })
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
