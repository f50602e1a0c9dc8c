/*
 * Lists saved PriviNia entries through a data-bound layout driven by PriviNiaListViewModel, which
 * onCreate builds from an injected factory. The activity observes the view model's streams and
 * turns each event into UI work: a delete request becomes a confirm dialog, an error goes to
 * ErrorDialogs.show, a count updates the label, an add request opens PlacePickerActivity, and an
 * open request navigates up to MainActivity. A place returned under request code 1 is added to the
 * view model, after which the list scrolls and a snackbar appears. The view model receives the
 * device's last location as a LatLng, or null when permission is missing or the lookup fails.
 */
package au.gov.sa.safecom.calmero.ui.watchzonelist;

import A0.PriviNia;

import E0.MenuItemExtensions;

import L0.ErrorDialogs;
import L0.TitleMessage;

import U1.SupportErrorDialogFragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import au.gov.sa.safecom.calmero.R;
import au.gov.sa.safecom.calmero.ui.BaseActivity;
import au.gov.sa.safecom.calmero.ui.main.MainActivity;
import au.gov.sa.safecom.calmero.ui.placepicker.PlacePickerActivity;
import au.gov.sa.safecom.calmero.ui.privinia.PriviNiaActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import i5.Unit;

import javax.inject.Inject;

import n2.FusedLocationProviderClient;
import n2.LocationServices;

import u5.Function0;
import u5.Function1;

import v5.DefaultConstructorMarker;
import v5.Intrinsics;
import v5.Lambda;

import w0.PriviNiaListActivityBinding;

import x2.Task;

public final class PriviNiaListActivity extends BaseActivity
{
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreate before any observer or location listener is registered, so every
     * handler below expects it to be set.
     */
    private PriviNiaListViewModel viewModel;
    /**
     * Assigned from DataBindingUtil at the start of onCreate and read by every handler that
     * touches views.
     */
    private PriviNiaListActivityBinding binding;
    /**
     * Created in onCreate just before the permission check; requestLastLocation is its only
     * reader.
     */
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Filled by injection and read through getViewModelFactory when onCreate builds the view
     * model, so it must be set before that point.
     */
    @Inject
    public PriviNiaListViewModel.ViewModelFactory viewModelFactory;

    /**
     * Returns the factory when it is set; otherwise it calls Intrinsics.r and then returns null.
     */
    public final PriviNiaListViewModel.ViewModelFactory getViewModelFactory() {
        PriviNiaListViewModel.ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null)
            return viewModelFactory;

        Intrinsics.r("viewModelFactory");
        return null;
    }

    /**
     * Request code 1 ties the picker's result to the branch in onActivityResult that adds the
     * picked entry.
     */
    private final void openPlacePicker()
    {
        Intent intent = new Intent(this, PlacePickerActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Only fine location is checked, so a grant of coarse location alone returns false here and
     * the view model gets a null location.
     */
    private final boolean hasLocationPermission()
    {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Adds the entry to the view model first, so that the delayed scroll and the snackbar both
     * follow the update.
     */
    private final void showPriviNiaAdded(PriviNia priviNia)
    {
        PriviNiaListViewModel viewModel = this.viewModel;
        PriviNiaListActivityBinding binding;

        if (viewModel == null) {
            Intrinsics.r("viewModel");
            viewModel = null;
        }

        viewModel.addPriviNia(priviNia);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.r("binding");
            binding = null;
        }

        RecyclerView list = binding.list;

        long ms = (long) (750);
        // The scroll runs 750 ms after addPriviNia rather than at once. The target position is
        // read only when the post fires, so it uses the item count at that moment.
        list.postDelayed(() -> scrollToBottom(list), ms);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.r("binding");
            binding = null;
        }

        String message = getString(2131689718);
        Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG).N();
    }


    /**
     * Targets the position equal to the adapter's item count; if the list has no adapter, nothing
     * scrolls.
     */
    private static void scrollToBottom(RecyclerView list)
    {
        Intrinsics.f(list, "$this_with");
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter != null)
            list.smoothScrollToPosition(adapter.getItemCount());
    }


    /**
     * The Task from q gets two listeners, both registered with this activity: the one given to g
     * hands the location to LastLocationCallback, and the one given to d passes the exception to
     * onLocationError.
     */
    private final void requestLastLocation()
    {
        FusedLocationProviderClient fusedLocationClient = this.fusedLocationClient;
        if (fusedLocationClient == null) {
            Intrinsics.r("mFusedLocationClient");
            fusedLocationClient = null;
        }

        Task<Location> task = fusedLocationClient.q();

        Function1 callback = new LastLocationCallback();
        PriviNiaListActivity activity = this;
        task.g(this, location -> forwardLocation(callback, location))
                .d(this, e -> onLocationError(activity, e));
    }

    /**
     * Bridges the task listener to the Function1 callback; the location may be null, and
     * LastLocationCallback handles that case.
     */
    private static final void forwardLocation( Function1 callback, final Object location )
    {
        Intrinsics.f(callback, "$tmp0");
        callback.invoke(location);
    }

    /**
     * Any failure clears the view model's current location, the same outcome as a missing
     * permission or a null location.
     */
    private static final void onLocationError(PriviNiaListActivity activity, Exception it)
    {
        Intrinsics.f(activity, "this$0");
        Intrinsics.f(it, "it");

        PriviNiaListViewModel viewModel = activity.viewModel;

        if (viewModel == null) {
            Intrinsics.r("viewModel");
            viewModel = null;
        }

        viewModel.setCurrentLocation( (LatLng) null);
    }


    /**
     * Ends this activity with its exit transition rather than starting another one; it is posted
     * 150 ms after the current-location drawer item is chosen.
     */
    private static void finishWithTransition(PriviNiaListActivity activity)
    {
        Intrinsics.f(activity, "this$0");
        activity.supportFinishAfterTransition();
    }


    /**
     * The builder gets a message that includes the item's name, android.R.string.cancel with no
     * listener, and a second button whose click calls deleteItem. Nothing is deleted until that
     * button is pressed.
     */
    private static void showDeleteConfirm(PriviNiaListActivity activity, final PriviNiaListViewModel.PriviNiaItem item)
    {
        Intrinsics.f(activity, "this$0");
        Intrinsics.f(item, "item");

        String message = activity.getString(2131689544, item.getName());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .h(message)
                .i(android.R.string.cancel, null)
                .l(2131689547, (d, w) -> deleteItem(item, d, w));

        AlertDialog dialog = builder.a();

        // The built AlertDialog is wrapped in SupportErrorDialogFragment and handed to this
        // activity's support fragment manager.
        SupportErrorDialogFragment fragment = SupportErrorDialogFragment.newInstance(dialog);
        fragment.t(activity.getSupportFragmentManager(), null);
    }

    /**
     * Deletion is left to the item itself; the dialog interface and the button index are ignored.
     */
    private static final void deleteItem(PriviNiaListViewModel.PriviNiaItem item, DialogInterface d, int w)
    {
        Intrinsics.f(item, "$item");
        item.delete();
    }

    /**
     * Error events from the view model go straight to ErrorDialogs.show, with this activity as the
     * context.
     */
    private static void showTitleMessage(PriviNiaListActivity activity, final TitleMessage titleMessage)
    {
        Intrinsics.f(activity, "this$0");
        Intrinsics.f(titleMessage, "titleMessage");

        ErrorDialogs.show(activity, titleMessage);
    }


    /**
     * Positive counts use a plurals resource, with the count passed both as the quantity and as
     * the format argument, so 3 selects the matching plural form and fills in 3. Zero or a
     * negative count shows a fixed string instead.
     */
    private static void updateCount(PriviNiaListActivity activity, Integer count)
    {
        Intrinsics.f(activity, "this$0");

        Intrinsics.c(count);
        int i = count;
        PriviNiaListActivityBinding binding = null;

        if (i > 0) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.r("binding");
                binding = null;
            }
            binding.countLabel.setText( activity.getResources().getQuantityString(
                    2131558400, count.intValue(), count) );
        }
        else
        {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.r("binding");
                binding = null;
            }
            String countText = activity.getString(2131689674);
            binding.countLabel.setText(countText);
        }
    }


    /**
     * The Unit payload carries no data; each add event simply opens the place picker.
     */
    private static void openAddPriviNia(PriviNiaListActivity activity, Unit it)
    {
        Intrinsics.f(activity, "this$0");
        Intrinsics.f(it, "it");
        activity.openPlacePicker();
    }


    /**
     * Builds a MainActivity intent for the chosen entry and navigates up to it rather than
     * stacking a new screen on top of this one.
     */
    private static void openPriviNia(PriviNiaListActivity activity, PriviNia priviNia)
    {
        Intrinsics.f(activity, "this$0");
        Intrinsics.f(priviNia, "priviNia");

        Intent mainIntent = MainActivity.Companion.createIntent(activity, priviNia);
        activity.supportNavigateUpTo(mainIntent);
    }

    /**
     * super runs first for every request. Only code 1 with RESULT_OK and non-null data is handled,
     * and a null result from getPriviNia is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                PriviNia priviNia = PriviNiaActivity.Companion.getPriviNia(data);
                if (priviNia != null)
                    showPriviNiaAdded(priviNia);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.watch_zone_list_activity);
        Intrinsics.e(dataBinding, "setContentView(this, R.l…watch_zone_list_activity)");
        PriviNiaListActivityBinding binding = (PriviNiaListActivityBinding) dataBinding;
        this.binding = binding;

        if (binding == null) {
            Intrinsics.r("binding");
            binding = null;
        }
        // The toolbar must become the support action bar first, because getSupportActionBar is
        // read right after.
        setSupportActionBar( binding.toolbar );

        ActionBar supportBar = getSupportActionBar();
        Intrinsics.c(supportBar);
        supportBar.x(true);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.r("binding");
            binding = null;
        }
        DrawerLayout drawerLayout = binding.drawer;
        Intrinsics.e(drawerLayout, "binding.drawer");

        binding = this.binding;
        if (binding == null) {
            Intrinsics.r("binding");
            binding = null;
        }
        Toolbar toolbar = binding.toolbar;
        Intrinsics.e(toolbar, "binding.toolbar");

        binding = this.binding;
        if (binding == null) {
            Intrinsics.r("binding");
            binding = null;
        }
        NavigationView navigationView = binding.navigation;
        Intrinsics.e(navigationView, "binding.navigation");
        // The drawer, toolbar and navigation view all come from the binding and are handed to the
        // inherited setupNavigationDrawer.
        setupNavigationDrawer(drawerLayout, toolbar, navigationView);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.r("binding");
            binding = null;
        }
        // Marks R.id.navRenneZo as the checked drawer item for this screen.
        binding.navigation.setCheckedItem(R.id.navRenneZo);

        // The view model has to exist before the binding receives it and before any observer below
        // is registered.
        this.viewModel = new ViewModelProvider(this, getViewModelFactory()).get(PriviNiaListViewModel.class);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.r("binding");
            binding = null;
        }

        PriviNiaListViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.r("viewModel");
            viewModel = null;
        }
        binding.setViewModel(viewModel);

        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.r("viewModel");
            viewModel = null;
        }
        final PriviNiaListActivity activity = this;
        // Each observer is registered with this activity as its owner, and each one passes the
        // activity explicitly to a static handler.
        viewModel.getDeletePriviNia().observe(this, item -> showDeleteConfirm(activity, item));

        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.r("viewModel");
            viewModel = null;
        }
        viewModel.getErrorMessage().observe(this, titleMessage -> showTitleMessage(activity, titleMessage));

        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.r("viewModel");
            viewModel = null;
        }
        viewModel.getPriviNiaCount().observe(this, count -> updateCount(activity, count));

        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.r("viewModel");
            viewModel = null;
        }
        viewModel.getAddPriviNia().observe(this, unit -> openAddPriviNia(activity, unit));

        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.r("viewModel");
            viewModel = null;
        }
        viewModel.getOpenPriviNia().observe(this, priviNia -> openPriviNia(activity, priviNia));

        // The client is stored before the permission check because requestLastLocation reads it
        // from the field.
        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);
        Intrinsics.e(locationClient, "getFusedLocationProviderClient(this)");
        fusedLocationClient = locationClient;

        // Without fine-location permission, the view model is told the location is null; this
        // method makes no permission request.
        if (hasLocationPermission()) {
            requestLastLocation();
        }
        else {
            viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.r("viewModel");
                viewModel = null;
            }
            viewModel.setCurrentLocation(null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.f(menu, "menu");

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(2131492867, menu);

        MenuItem menuInfo = menu.findItem(R.id.info);
        Intrinsics.e(menuInfo, "menu.findItem(R.id.info)");
        // Clicking the info item runs InfoMenuAction, which opens PriviNiaInfoActivity with no
        // extras, so that screen uses its default title resource and leaves its header unchanged.
        MenuItemExtensions.setOnClick(menuInfo, new InfoMenuAction());

        return true;
    }

    @Override
    protected void onDrawerItemSelected(MenuItem item) {
        Intrinsics.f(item, "item");
        // Only the current-location item is handled here, by finishing this screen 150 ms later
        // via the navigation view; every other item goes to BaseActivity.
        if (item.getItemId() == R.id.navCurrentLocation) {
            PriviNiaListActivityBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.r("binding");
                binding = null;
            }
            NavigationView view = binding.navigation;

            PriviNiaListActivity activity = this;
            view.postDelayed(() -> finishWithTransition(activity), 150L);
        }
        else
            super.onDrawerItemSelected(item);
    }


// NESTED

    // Passes the last known location (or null) to the view model
    private final class LastLocationCallback extends Lambda implements Function1 {
        LastLocationCallback() {
            super(1);
        }

        /**
         * Latitude and longitude are copied into a new LatLng; the Location object itself is not
         * kept.
         */
        public final void onLocation(Location location) {
            if (location != null) {
                PriviNiaListViewModel viewModel = PriviNiaListActivity.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.r("viewModel");
                    viewModel = null;
                }
                viewModel.setCurrentLocation(new LatLng(location.getLatitude(), location.getLongitude()));
            }
            else {
                PriviNiaListViewModel viewModel = PriviNiaListActivity.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.r("viewModel");
                    viewModel = null;
                }
                viewModel.setCurrentLocation(null);
            }
        }

        /**
         * Entry point for Function1: it casts the argument to Location (a null passes the cast)
         * and returns Unit.INSTANCE.
         */
        @Override
        public Object invoke(Object o) {
            onLocation((Location) o);
            return Unit.INSTANCE;
        }
    }

    // Opens the watch zone info screen
    private final class InfoMenuAction extends Lambda implements Function0 {
        InfoMenuAction() {
            super(0);
        }

        public final void openInfo() {
            PriviNiaListActivity.this.startActivity(new Intent(PriviNiaListActivity.this,
                    PriviNiaInfoActivity.class));
        }

        @Override
        public Object invoke() {
            openInfo();
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
