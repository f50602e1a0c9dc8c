/*
 * Shows one incident's details. onCreate binds the layout, then handleIntent reads the incident
 * id, an optional distance, and the refresh and notification flags from the Intent. It hands these
 * to the injected factory and gets the view model under the factory's key. It also registers
 * observers that push incident data into the view model, open fire update pages and show error
 * dialogs. The device location goes to the view model only when fine-location permission is held,
 * and null is sent otherwise. IntentFactory builds the Intents that handleIntent reads back.
 */
package au.gov.sa.safecom.calmero.ui.incidentdetail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import au.gov.sa.safecom.calmero.R;
import au.gov.sa.safecom.calmero.ui.BaseActivity;
import au.gov.sa.safecom.calmero.ui.webfireupdates.WebFireUpdatesActivity;

import data.Resource;

import util.BindingUtils;

import dialogs.ErrorDialogs;
import dialogs.TitleMessage;

import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

import location.LocationServices;

import internal.DefaultConstructorMarker;

import databinding.ActivityIncidentDetailBinding;

import tasks.Task;

public final class IncidentDetailActivity extends BaseActivity {

    /**
     * One shared IntentFactory instance, built through the marker constructor, that callers use to
     * create Intents for this activity.
     */
    public static final IntentFactory Companion = new IntentFactory(null);

    /**
     * Injected and mutated by handleIntent, so it must be populated before onCreate calls
     * handleIntent.
     */
    @Inject
    public IncidentDetailViewModel.ViewModelFactory viewModelFactory;

    private ActivityIncidentDetailBinding binding;
    private IncidentDetailViewModel viewModel;
    /**
     * Assigned in onCreateOptionsMenu; its visibility then follows the view model's share flag.
     */
    private MenuItem shareMenuItem;

    // Passes the last known device location to the view model, or null if it is unavailable.
    private final void requestLocation() {
        Task locationTask = LocationServices.a(this).q();

        // A null result and a failed task both lead to setUserLocation(null), so the view model
        // gets a location value either way.
        locationTask.g(this, result -> {
            Location location = (Location) result;
            if (location != null) {
                viewModel.setUserLocation(new LatLng(location.getLatitude(), location.getLongitude()));
            } else {
                viewModel.setUserLocation(null);
            }
        }).d(this, exception -> {
            viewModel.setUserLocation(null);
        });
    }

    /**
     * Checks only fine location. Coarse-only permission counts as not granted, and the location
     * sent is null.
     */
    private final boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public final IncidentDetailViewModel.ViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding inflatedBinding = DataBindingUtil.setContentView(this, R.layout.incident_detail_activity);

        binding = (ActivityIncidentDetailBinding) inflatedBinding;

        // Must come before the location step, because handleIntent is where viewModel is created.
        handleIntent(getIntent());

        if (hasLocationPermission()) {
            requestLocation();
        } else {
            viewModel.setUserLocation(null);
        }
    }

    private final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        IncidentDetailViewModel.ViewModelFactory factory = getViewModelFactory();
        boolean forceRefresh = intent.getBooleanExtra(IntentFactory.FORCE_REFRESH, false);
        String stringExtra = intent.getStringExtra(IntentFactory.SELECTED_INCIDENT_ID);
        // A missing id becomes the empty string instead of null.
        factory.setIncidentId(stringExtra == null ? "" : stringExtra);
        // The distance is passed only when the extra is present. Otherwise null is passed, so "no
        // distance" is kept apart from 0.0f.
        factory.setDistance(
            intent.hasExtra(IntentFactory.SELECTED_INCIDENT_DISTANCE)
                ? Float.valueOf(intent.getFloatExtra(IntentFactory.SELECTED_INCIDENT_DISTANCE, 0.0f))
                : null
        );
        factory.setFromNotification(intent.getBooleanExtra(IntentFactory.FROM_NOTIFICATION, false));
        // The key is read after the factory fields are set. ViewModelProvider caches models per
        // key, so a different key returns a different view model instance.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(getViewModelFactory().getViewModelKey(), IncidentDetailViewModel.class);
        binding.setViewModel(viewModel);
        // The refresh is triggered before the incident observer below is attached.
        if (forceRefresh) {
            viewModel.getIncident().refresh();
        }
        viewModel.getIncident().observe(this, (Resource incidentDetail) -> {
            viewModel.setIncident(incidentDetail);
        });
        viewModel.getFireUpdatesUrl().observe(this, (String url) -> {
            startActivity(WebFireUpdatesActivity.Companion.createIntent(this, url));
        });
        viewModel.getErrorMessage().observe(this, (TitleMessage titleMessage) -> {
            ErrorDialogs.showTitleMessage(this, titleMessage);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.incident_detail_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.share);
        shareMenuItem = menuItem;
        // Each change of the share flag shows or hides the share item.
        viewModel.getShareVisible().observe(this, (Boolean bool) -> {
            shareMenuItem.setVisible(bool);
        });
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding.P();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new Intent without an incident id is ignored, so the current incident stays on screen.
        if (intent.getStringExtra(IntentFactory.SELECTED_INCIDENT_ID) == null) {
            return;
        }
        // Stores the new Intent so that later getIntent calls return it instead of the one that
        // started the activity.
        setIntent(intent);
        handleIntent(intent);
        binding.E();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // The location and the severity title's string resource fill the two placeholders of
            // sharedIncidentMessage, in that order: alert level first, then location.
            String location = BindingUtils.getStringValue(viewModel.getLocation());
            String alertLevel = getString(BindingUtils.getIntValue(viewModel.getSeverityTitle()));
            String string = getString(
                R.string.sharedIncidentMessage,
                new Object[]{
                    alertLevel,
                    location
                }
            );

            Intent share = new Intent("android.intent.action.SEND");
            share.setType("text/plain");
            // The message is HTML-escaped before sharing, so a character like & is sent as &amp;.
            share.putExtra("android.intent.extra.TEXT", TextUtils.htmlEncode(string));
            // The chooser lets the user pick which app receives the text.
            startActivity(Intent.createChooser(share, "Share via"));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static final class IntentFactory {

        public static final String FROM_NOTIFICATION = "FROM_NOTIFICATION";
        public static final String FORCE_REFRESH = "FORCE_REFRESH";
        public static final String SELECTED_INCIDENT_DISTANCE = "SELECTED_INCIDENT_DISTANCE";
        public static final String SELECTED_INCIDENT_ID = "SELECTED_INCIDENT_ID";

        private IntentFactory() {
        }

        /**
         * Adds the distance but not FROM_NOTIFICATION, so handleIntent reads false for that flag.
         */
        public final Intent createIntentWithDistance(Context context, String selectedIncidentId, Float distanceToIncident, boolean forceRefresh) {
            Intent putExtra = new Intent(context, IncidentDetailActivity.class)
                    .putExtra(SELECTED_INCIDENT_ID, selectedIncidentId)
                    .putExtra(SELECTED_INCIDENT_DISTANCE, distanceToIncident)
                    .putExtra(FORCE_REFRESH, forceRefresh);

            return putExtra;
        }

        /**
         * Adds no distance extra, so handleIntent passes a null distance to the factory.
         */
        public final Intent createIntent(Context context, String selectedIncidentId, boolean forceRefresh, boolean fromNotification) {
            Intent putExtra = new Intent(context, IncidentDetailActivity.class)
                    .putExtra(SELECTED_INCIDENT_ID, selectedIncidentId)
                    .putExtra(FORCE_REFRESH, forceRefresh)
                    .putExtra(FROM_NOTIFICATION, fromNotification);

            return putExtra;
        }

        // Default-argument overload: bit 3 of the mask selects false for fromNotification.
        public static Intent createIntentWithDefaults(IncidentDetailActivity.IntentFactory intentFactory, Context context, String selectedIncidentId, boolean forceRefresh, boolean fromNotification, int mask, Object marker) {
            // Example: mask 12 has bit 3 (value 8) set, so fromNotification becomes false. With
            // mask 4 that bit is clear, so the given value is used.
            return intentFactory.createIntent(context, selectedIncidentId, forceRefresh, (mask & 8) != 0 ? false : fromNotification);
        }

        /**
         * The marker is ignored. This constructor only gives outside code a way to reach the
         * private one, as Companion does with null.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
