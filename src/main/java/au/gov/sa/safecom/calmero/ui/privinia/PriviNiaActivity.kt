/*
 * Shows a chosen place on a map with a circular zone around it and hands a WatchZone back to the
 * caller as the Activity result. The caller builds the launch Intent with createIntent. onCreate
 * reads those extras, gives the address and point to the injected view-model factory, and observes
 * the view model. An emitted zone finishes the Activity with that zone as the result, a title
 * message opens an error dialog, and a permission request opens NotificationPermissionActivity.
 * The map is loaded asynchronously in mapScope, and only then is the radius observed and the
 * circle drawn; each lifecycle callback is forwarded to the MapView.
 */
package au.gov.sa.safecom.calmero.ui.privinia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.ui.BaseActivity
import au.gov.sa.safecom.calmero.ui.notificationpermission.NotificationPermissionActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import databinding.WatchZoneActivityBinding
import dialog.DialogUtils
import geo.LatLngBoundsFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import maps.awaitMap
import message.ErrorDialogs
import model.WatchZone
import settings.LocalProperties

/**
 * An Activity that shows a map with the selected place and matching watch zone.
 *
 * Usage is handled by the companion object.
 *
 * @see PriviNiaActivity.Companion.createIntent
 * @see PriviNiaActivity.Companion.getPriviNia
 */
class PriviNiaActivity : BaseActivity() {

    /**
     * Extra keys shared by createIntent, onCreate, returnPriviNia and getPriviNia, so the writer
     * and reader of each value always use the same key.
     */
    companion object {

        private const val EXTRA_WATCH_ZONE = "watch_zone"
        private const val EXTRA_PLACE_NAME = "place_name"
        private const val EXTRA_PLACE_ADDRESS = "place_address"
        private const val EXTRA_PLACE_POINT = "place_point"

        /**
         * Returns null when data carries no zone under EXTRA_WATCH_ZONE.
         */
        fun getPriviNia(data: Intent): WatchZone? {
            return data.getParcelableExtra(EXTRA_WATCH_ZONE)
        }

        /**
         * The point extra is required, because onCreate dereferences it with !! when configuring
         * the factory.
         */
        fun createIntent(context: Context, placeName: CharSequence, placeAddress: CharSequence, placePoint: LatLng): Intent {
            return Intent(context, PriviNiaActivity::class.java)
                    .putExtra(EXTRA_PLACE_NAME, placeName)
                    .putExtra(EXTRA_PLACE_ADDRESS, placeAddress)
                    .putExtra(EXTRA_PLACE_POINT, placePoint)
        }
    }

    @Inject
    lateinit var viewModelFactory: PriviNiaViewModel.PriviNiaViewModelFactory
    @Inject
    lateinit var localProperties: LocalProperties

    private lateinit var binding: WatchZoneActivityBinding

    private lateinit var googleMap: GoogleMap

    /**
     * The zone currently drawn, kept so drawPriviNia can remove it before adding a new one; it is
     * null until the first draw.
     */
    private var circle: Circle? = null

    /**
     * Runs the map-loading coroutine on the main thread; onDestroy cancels it so a pending
     * awaitMap does not resume after the Activity is gone.
     */
    private val mapScope = MainScope()

    private val strokeColor by lazy { ContextCompat.getColor(this, R.color.brandSecondary) }
    /**
     * Created on first use, which only happens after awaitMap has returned.
     */
    private val mapPinIcon by lazy { BitmapDescriptorFactory.fromResource(R.drawable.map_pin) }

    /**
     * The caller reads this result back through getPriviNia.
     */
    private fun returnPriviNia(priviNia: WatchZone) {
        val data = Intent().putExtra(EXTRA_WATCH_ZONE, priviNia)
        // Sets RESULT_OK with the zone under the key that getPriviNia reads.
        setResult(RESULT_OK, data)
        finish()
    }

    private fun showInfoDialog() {
        // Returns early once the user has earlier ticked the checkbox and confirmed.
        if (!localProperties.shouldShowInfoDialog()) return
        val infoView = LayoutInflater.from(this)
                .inflate(R.layout.activity_watch_zone_info_dialog, null)
        val doNotShowAgainCheckBox = infoView.findViewById<CheckBox>(R.id.show_again_checkbox)
        DialogUtils.wrap(
                AlertDialog.Builder(this@PriviNiaActivity)
                        .setCancelable(false)
                        .setMessage(getString(R.string.watch_zone_info_dialog))
                        .setView(infoView)
                        .setPositiveButton("OK") { dialog, _ ->
                            if (doNotShowAgainCheckBox.isChecked) {
                                // Persisting false here makes every later call return at the guard
                                // above.
                                localProperties.setShowInfoDialog(false)
                                dialog.dismiss()
                            }
                        }
                        .create())
                .show(supportFragmentManager, null)
    }

    private fun openNotificationPermission() {
        startActivity(Intent(this, NotificationPermissionActivity::class.java))
    }

    private fun drawPriviNia(point: LatLng, zoneRadius: Double) {
        circle?.remove()
        // Frame the camera with some margin around the zone
        val bounds = zoneRadius.let { LatLngBoundsFactory.fromCenterRadius(point, it * 1.5) }
        // Padding is 0 because the margin is already in the bounds; for example, a 500 m radius
        // frames 750 m around the point.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        val options = CircleOptions()
                .center(point)
                .radius(zoneRadius)
                .fillColor(strokeColor)
                .strokeWidth(0f)

        circle = googleMap.addCircle(options)
        // The first draw reveals the map that onCreate hid.
        binding.mapView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val placeName = intent.getCharSequenceExtra(EXTRA_PLACE_NAME)
        val placeAddress = intent.getCharSequenceExtra(EXTRA_PLACE_ADDRESS)

        supportActionBar!!.title = placeName
        supportActionBar!!.subtitle = placeAddress
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding = DataBindingUtil.setContentView(this, R.layout.watch_zone_activity)
        // The factory fields must be set before ViewModelProvider.get, because the factory creates
        // the view model from them; after recreation, the existing view model is reused instead.
        viewModelFactory.placeAddress = placeAddress.toString()
        viewModelFactory.placePoint = intent.getParcelableExtra<LatLng>(EXTRA_PLACE_POINT)!!
        val viewModel = ViewModelProvider(this, viewModelFactory)
                .get(PriviNiaViewModel::class.java)
        binding.viewModel = viewModel

        // Any emitted zone ends the screen at once through returnPriviNia.
        viewModel.priviNia.observe(this) { priviNia -> returnPriviNia(priviNia) }
        viewModel.titleMessage.observe(this) { message -> ErrorDialogs.showError(this, message) }
        // Only a true value opens the permission screen; false is ignored.
        viewModel.notificationPermissionRequest.observe(this) { requested ->
            if (requested) {
                openNotificationPermission()
            }
        }

        // MapView needs its own onCreate with the saved state before it can load a map.
        binding.mapView.onCreate(savedInstanceState)
        // The map stays hidden until drawPriviNia has framed the camera and revealed it.
        binding.mapView.visibility = View.INVISIBLE

        showInfoDialog()

        mapScope.launch(Dispatchers.Main) {
            // Suspends until the map is ready, without blocking the main thread.
            googleMap = binding.mapView.awaitMap()
            googleMap.uiSettings.a(false)

            val point = intent.getParcelableExtra<LatLng>(EXTRA_PLACE_POINT)

            // The pin is added only when the point extra is present.
            point?.let { googleMap.addMarker(MarkerOptions().position(point).icon(mapPinIcon)) }

            // Observed only after awaitMap returns, so drawPriviNia never runs before googleMap
            // is assigned.
            viewModel.getZoneRadius().observe(this@PriviNiaActivity) { zoneRadius ->
                point?.let { drawPriviNia(point, zoneRadius) }
            }
        }
    }

    override fun onDestroy() {
        // Cancels the coroutine before teardown, so map code cannot run against a destroyed view.
        mapScope.cancel()
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Passes the current notification setting on each resume, so returning from the permission
        // screen updates the view model.
        binding.viewModel?.setCurrentLocation(NotificationManagerCompat.from(this).areNotificationsEnabled())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like Back, finishing without calling returnPriviNia.
        onBackPressed()
        return true
    }
}
