/*
 * Runs the main screen: a two-tab pager (map and list) inside a navigation drawer, fed by a
 * MainViewModel and by device location. onCreate binds the layout and pager first, then runs the
 * rest of setup only after the stored version check allows it. That setup builds a Google API
 * location client, asks for location permission, and observes the view model's version check,
 * location flags, messages and load state. Location fixes flow from the fused location callbacks
 * into the view model, while the load state decides whether to show location error dialogs or open
 * an incident passed in the intent. IntentFactory builds the intents that carry the "incident_id"
 * and "watch_zone" extras this activity reads.
 */
package au.gov.sa.safecom.calmero.ui.main;

import A0.PriviNia;

import analytics.Analytics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.C_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.gov.sa.safecom.calmero.R;
import au.gov.sa.safecom.calmero.ui.BaseActivity;
import au.gov.sa.safecom.calmero.ui.forcedupdate.ForcedUpdateActivity;
import au.gov.sa.safecom.calmero.ui.watchzonelist.PriviNiaListActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SupportErrorDialogFragment;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import common.ErrorDialogs;

import data.Resource;

import databinding.ActivityMainBinding;

import dialog.DialogMessage;

import exception.LocationException;
import exception.PermissionException;
import exception.ServiceException;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import list.ListTabFragment;

import map.MapTabFragment;

import model.WatchZone;
import model.WatchZoneResult;

import prefs.LocalProperties;

import util.BindingUtils;

/**
 * Implements the client connection callbacks and the location listener so the activity can pass
 * itself both when building the client and when requesting location updates.
 */
public final class MainActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Shared factory instance; its constructor is private, so callers build this activity's
     * intents through this field.
     */
    public static final IntentFactory Companion = new IntentFactory();

    @Inject public LocalProperties localProperties;
    @Inject public MainViewModel.MainViewModelFactory viewModelFactory;

    private MainViewModel viewModel;
    private ActivityMainBinding binding;

    /**
     * Stays null until setupLocation runs inside the version-check callback, so every method that
     * uses it checks for null first.
     */
    private GoogleApiClient locationClient;
    /**
     * Incident still waiting to be opened; onLoadState clears it after openIncident reports
     * success.
     */
    private String incidentId;
    /**
     * Watch zone from the latest new intent; while it is non-null, successful loads skip opening
     * the pending incident.
     */
    private WatchZone priviNia;

    /**
     * Reads the adapter's title for the selected tab. With tab 1 selected this gives the list
     * label; with no adapter, String.valueOf turns the null into the text "null".
     */
    @Override public String getCurrentTabTitle() {
        PagerAdapter adapter = binding.pager.getAdapter();
        CharSequence title = null;
        if (adapter != null) {
            title = adapter.getPageTitle(binding.tabs.getSelectedTabPosition());
        }
        return String.valueOf(title);
    }

    public final LocalProperties getLocalProperties() {
        return localProperties;
    }

    public final MainViewModel.MainViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first: setupViewPager and every observer below use the binding and the view
        // model that this call creates.
        bindLayout();
        setupViewPager();

        // Location, observers and load-state handling are set up only when this callback runs,
        // either at once or after the update dialog is confirmed.
        checkMinimumVersion(new Function0<Unit>() {
            @Override public Unit invoke() {
                observeVersionCheck();
                setupLocation();
                observeMessages();
                observeLoadState();

                return Unit.INSTANCE;
            }
        });
    }

    @Override protected void onStart() {
        super.onStart();
        // Read on every start; after an incident is opened the extra is removed from the intent,
        // so a later start finds nothing and doesn't open it again.
        incidentId = getIntent().getStringExtra("incident_id");
    }

    @Override protected void onResume() {
        super.onResume();

        // Does nothing until the client exists and is connected; onConnected starts the updates in
        // that case.
        startLocationUpdates();
        viewModel.getLocationPermission().n(this.hasLocationPermission());
        // Causes the load-state observer to run again, which may show errors or open the pending
        // incident.
        viewModel.getLoadState().refresh();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // Disconnects only a client that was built and is still connected.
        GoogleApiClient locationClient = this.locationClient;
        if (locationClient == null) {
            return;
        }
        if (locationClient.isConnected()) {
            GoogleApiClient locationClient1 = this.locationClient;
            if (locationClient1 == null) {
                return;
            }
            locationClient1.disconnect();
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The new intent's incident id replaces the one held, and onStart reads it from now on.
        setIntent(intent);
        incidentId = intent.getStringExtra("incident_id");

        // Replaced on each new intent and set to null when the extra is absent, which lets
        // onLoadState open incidents again.
        this.priviNia = intent.getParcelableExtra("watch_zone");

        if(this.priviNia != null) {
            // Selects the first tab, which the adapter fills with the map fragment, before the
            // zone is sent to the view model.
            TabLayout.Tab tab = binding.tabs.getTabAt(0);
            tab.select();
            viewModel.getSelectedPriviNia().send(this.priviNia);
        }
    }

    @Override protected void onPause() {
        super.onPause();
        // Paired with the start in onResume, so updates run only while the activity is in the
        // foreground.
        stopLocationUpdates();
    }

    @Override protected void onDrawerItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The zone item opens the zone list screen, and every other item falls through to the base
        // drawer handling.
        if (itemId == R.id.navigation_zone) {
            startActivity(new Intent(this, PriviNiaListActivity.class));
        }
        else {
            super.onDrawerItemSelected(item);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode,
                                                     String[] permissions,
                                                     int[] grantResults) {
        // Request code 1 is the one requestLocationPermission uses. An empty result array, as when
        // the request is cancelled, changes nothing.
        if (requestCode == 1) {
            if (grantResults.length != 0) {
                int result = grantResults[0];
                // 0 is PackageManager.PERMISSION_GRANTED, so this branch means the first requested
                // permission, fine location, was granted.
                if (result == 0) {
                    viewModel.getLoadState().refresh();
                    viewModel.getLocationPermission()
                                  .l(grantResults.length == 0 || grantResults[0] != 0
                                                  ? false : true);
                }
                else {
                    // The second entry is coarse location. For example, results [-1, 0] refresh
                    // the load state, pass false to l because entry 0 is not granted, and show the
                    // limited-location toast.
                    if (grantResults[1] == 0) {
                        viewModel.getLoadState().refresh();
                        viewModel.getLocationPermission()
                                      .l(grantResults.length == 0 || grantResults[0] != 0
                                                      ? false : true);
                        Toast.makeText(this, this.getString(R.string.msg_location_limited), Toast.LENGTH_SHORT)
                             .show();
                    }
                }
            }
        }
        else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override public void onConnected(Bundle bundle) {
        // Updates can only be requested on a connected client, so they start here as well as in
        // onResume.
        startLocationUpdates();
    }

    @Override public void onConnectionSuspended(int cause) {
        stopLocationUpdates();
    }

    /**
     * Every fix updates the current location, but the initial location is set only while it is
     * still null, so it keeps the first fix received.
     */
    @Override public void onLocationChanged(Location location) {
        if (location != null) {
            final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            viewModel.getCurrentLocation().l(latLng);
            if (viewModel.getInitialLocation().getValue() == null) {
                viewModel.getInitialLocation().l(latLng);
            }
        }
    }

    @Override public void onConnectionFailed(ConnectionResult result) {
        // Connection failures are not handled here.
    }

    private void observeVersionCheck() {
        // A false result sends the user to the forced update screen and finishes this activity.
        viewModel.getVersionCheck().observe(this, passed -> onVersionChecked(this, passed));
    }

    // Shows the update notice once for stored versions below 1134, then continues.
    private void checkMinimumVersion(final Function0<Unit> callback) {
        // The dialog can't be cancelled, so setup continues only through the OK button.
        if (this.getLocalProperties().getVersionCode() < 1134) {
            AlertDialog dialog = (new AlertDialog.Builder(this))
                    .setTitle(R.string.msg_forced_update_title)
                    .setMessage(R.string.msg_forced_update)
                    .setCancelable(false).setPositiveButton(android.R.string.ok,
                            (dialogInterface, which) -> onUpdateConfirmed(this, callback, dialogInterface, which)
                              ).create();
            dialog.show();
        }
        else {
            callback.invoke();
        }
    }

    private void setupLocation() {
        // With auto-manage, the client's connection follows this activity's lifecycle, and
        // onConnected then starts updates. A permission request reports back through
        // onRequestPermissionsResult.
        this.locationClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this).addConnectionCallbacks(this).addApi(LocationServices.API).build();
        if (!this.hasLocationPermission()) {
            this.requestLocationPermission();
        }

        // Each of these observers combines both flags into the location-available value, so a
        // change to either one recomputes it.
        viewModel.getLocationEnabled().observe(this, permitted -> onLocationPermissionChanged(this, permitted));
        viewModel.getLocationPermission().observe(this, enabled -> onLocationStateChanged(this, enabled));
    }

    private void observeMessages() {
        viewModel.getMessage().observe(this, message -> onMessageChanged(this, message));
    }

    private void observeLoadState() {
        viewModel.getLoadState().observe(this, state -> onLoadState(this, state));
    }

    /**
     * Each page selection reports that page's title to analytics as the current screen, and
     * setupWithViewPager builds the tabs from the adapter's titles.
     */
    private void setupViewPager() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        MainPagerAdapter adapter = new MainPagerAdapter(fragmentManager);
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int position, float positionOffset,
                    int positionOffsetPixels) {
            }

            @Override       public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                Analytics analytics = MainActivity.this.getAnalytics();
                MainActivity activity = MainActivity.this;
                PagerAdapter pagerAdapter = binding.pager.getAdapter();
                analytics.trackScreen(activity, String.valueOf(pagerAdapter != null ? pagerAdapter.getPageTitle(position) : null));
            }
        });
        binding.tabs.setupWithViewPager(binding.pager);
    }

    /**
     * Sets up the content binding, toolbar, drawer and view model. The injected factory must
     * already be set, because the view model is created through it here.
     */
    public final void bindLayout() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        binding = (ActivityMainBinding) contentBinding;
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.x(true);
        DrawerLayout drawerLayout = binding.drawer;
        Toolbar toolbar = binding.toolbar;
        NavigationView navigation = binding.navigation;
        this.setupDrawer(drawerLayout, toolbar, navigation);
        binding.navigation.setCheckedItem(R.id.navigation_incident);
        ViewModelProvider provider = new ViewModelProvider(this, this.getViewModelFactory());
        this.viewModel = provider.get(MainViewModel.class);
        binding.setViewModel(this.viewModel);
    }

    /**
     * Requests both fine and coarse location under request code 1, which
     * onRequestPermissionsResult matches.
     */
    private void requestLocationPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                 "android.permission.ACCESS_FINE_LOCATION")) {
            ActivityCompat.requestPermissions(this, new String[]{
                                          "android.permission.ACCESS_FINE_LOCATION",
                                          "android.permission.ACCESS_COARSE_LOCATION"},
                             1);
        }
        else {
            ActivityCompat.requestPermissions(this, new String[]{
                                          "android.permission.ACCESS_FINE_LOCATION",
                                          "android.permission.ACCESS_COARSE_LOCATION"},
                             1);
        }

    }

    /**
     * Requests updates only when the client exists, is connected and fine location is granted. It
     * is called from onResume, onConnected and whenever the permission flag turns true.
     */
    private void startLocationUpdates() {
        GoogleApiClient client = this.locationClient;
        if (client != null) {
            if (client.isConnected()) {
                if (this.hasLocationPermission()) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(this.locationClient,
                            LocationRequest.create().setPriority(102), this);
                }
            }
        }
    }

    /**
     * Removes this listener only from a connected client, and does nothing before setupLocation
     * has run.
     */
    private void stopLocationUpdates() {
        GoogleApiClient client = this.locationClient;
        if (client != null) {
            if (client.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(this.locationClient, this);
            }
        }
    }

    /**
     * Only fine location counts, so a user who granted coarse location alone gets false here.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    /**
     * Starts a new task stack holding only the update screen, then finishes this activity so the
     * main screen is not left behind it.
     */
    private void redirectToForcedUpdate() {
        Intent intent = new Intent(this, ForcedUpdateActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.a(intent);
        stackBuilder.startActivities();
        this.finish();
    }

    /**
     * Storing 1134 makes later launches pass checkMinimumVersion without the dialog, and then the
     * deferred setup runs.
     */
    private static final void onUpdateConfirmed(MainActivity activity,
                                                final Function0<Unit> callback,
                                                DialogInterface dialogInterface, int which) {
        activity.getLocalProperties().setVersionCode(1134);
        callback.invoke();
    }

    /**
     * The Boolean is unboxed in the if, so the observed value is expected to be non-null.
     */
    private static final void onVersionChecked(MainActivity activity,
                                               Boolean passed) {
        if (passed) {
            Log.d("MainActivity", "*** Version check passed ***");
        }
        else {
            Log.d("MainActivity", "*** Version check failed ***");
            activity.redirectToForcedUpdate();
        }

    }

    /**
     * Location is available only when both flags are true. For example, a true argument with a
     * null permission value gives false.
     */
    private static final void onLocationPermissionChanged(MainActivity activity,
                                                          Boolean permitted) {
        boolean enabled;
        check:
        {
            if (Boolean.TRUE.equals(permitted)) {
                if (Boolean.TRUE.equals(activity.viewModel.getLocationPermission().getValue())) {
                    enabled = true;
                    break check;
                }
            }

            enabled = false;
        }

        BindingUtils.set(activity.viewModel.getLocationAvailable(), enabled);
    }

    /**
     * Applies the same both-true rule from the other flag's side, and also starts location updates
     * whenever this value becomes true.
     */
    private static final void onLocationStateChanged(MainActivity activity,
                                                     Boolean enabled) {
        boolean permitted;
        check:
        {
            if (Boolean.TRUE.equals(enabled)) {
                if (Boolean.TRUE.equals(activity.viewModel.getLocationEnabled().getValue())) {
                    permitted = true;
                    break check;
                }
            }

            permitted = false;
        }

        BindingUtils.set(activity.viewModel.getLocationAvailable(), permitted);
        if (Boolean.TRUE.equals(enabled)) {
            activity.startLocationUpdates();
        }
    }

    /**
     * Each non-null message becomes a dialog that can't be cancelled, shown through a dialog
     * fragment tagged "modal". A null message shows nothing.
     */
    private static final void onMessageChanged(MainActivity activity,
                                               DialogMessage message) {
        if (message != null) {
            int title = message.getTitle();
            int body = message.getMessage();
            AlertDialog dialog = (new AlertDialog.Builder(activity))
                    .setTitle(title).setMessage(body)
                    .setCancelable(false).setPositiveButton(android.R.string.ok, null).create();
            SupportErrorDialogFragment.newInstance(dialog)
                    .show(activity.getSupportFragmentManager(), "modal");
        }

    }

    /**
     * On an error, location exceptions map to one of three dialogs, with PermissionException
     * checked before ServiceException. Any other error is rethrown from inside the observer. On
     * success the pending incident is opened only when no watch zone came with a new intent.
     */
    private static final void onLoadState(MainActivity activity,
                                          Resource state) {
        if (state.getStatus() == Resource.ResourceStatus.ERROR) {
            Throwable error = state.getError();
            if (error instanceof LocationException) {
                if (error instanceof PermissionException) {
                    ErrorDialogs.show(activity,
                                                 R.string.title_error_location_permissions,
                                                 R.string.msg_error_location_permissions);
                }
                else if (error instanceof ServiceException) {
                    ErrorDialogs.show(activity,
                                                 R.string.title_error_location_service,
                                                 R.string.msg_error_location_service);
                }
                else {
                    ErrorDialogs.show(activity,
                                                 R.string.title_error_location_unknown,
                                                 R.string.msg_error_location_unknown);
                }
            }
            else {
                throw sneakyThrow(state.getError());
            }
        }
        else if (state.getStatus() == Resource.ResourceStatus.SUCCESS && activity.priviNia == null) {
            if (activity.incidentId != null) {
                MainViewModel viewModel = activity.viewModel;
                String incidentId = activity.incidentId;
                // The data is cast to WatchZoneResult, so a successful state must carry that type,
                // and its result list is passed to openIncident.
                WatchZoneResult result = (WatchZoneResult) state.getData();
                // Opened once: later refreshes and starts don't open it again.
                if (viewModel.openIncident(incidentId, result.getResult())) {
                    activity.incidentId = null;
                    activity.getIntent().removeExtra("incident_id");
                }
            }
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the two intents this activity accepts. Each carries one extra under the key the
     * activity reads.
     */
    public static final class IntentFactory {

        /**
         * onStart reads this extra into incidentId, and the next successful load opens the
         * incident.
         */
        public final Intent buildIncidentIntent(Context context, String incidentId) {
            Intent intent = (new Intent(context, MainActivity.class)).putExtra("incident_id", incidentId);
            return intent;
        }

        /**
         * The "watch_zone" extra is read only in onNewIntent, where it selects the map tab and
         * sends the zone to the view model.
         */
        public final Intent createIntent(Context context, PriviNia priviNia) {
            Intent intent = (new Intent(context, MainActivity.class)).putExtra("watch_zone", priviNia);
            return intent;
        }

        private IntentFactory() {
        }
    }

    /**
     * Always has two pages: position 0 is the map tab and position 1 is the list tab, and any
     * other position throws IllegalArgumentException. getItem creates a new fragment on each call.
     */
    public final class MainPagerAdapter extends C_2 {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence title;
            switch(position) {
                case 0:
                    title = MainActivity.this.getString(R.string.lbl_tab_map);
                    break;
                case 1:
                    title = MainActivity.this.getString(R.string.lbl_tab_list);
                    break;
                default:
                    throw new IllegalArgumentException();
            }

            return title;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch(position) {
                case 0:
                    fragment = new MapTabFragment();
                    break;
                case 1:
                    fragment = new ListTabFragment();
                    break;
                default:
                    throw new IllegalArgumentException();
            }

            return fragment;
        }

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }

}
