/*
 * Binds the watch zone screen's views. The constructor makes a MapView in code, adds it to
 * map_container and finds the save button. setViewModel then stores the view model and wires the
 * button to its save().
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.sa.safecom.calmero.R;
import au.gov.sa.safecom.calmero.ui.privinia.PriviNiaViewModel;

import com.google.android.gms.maps.MapView;

/**
 * The views of watch_zone_activity: the map (a MapView put into its container) and the save button.
 */
public class WatchZoneActivityBinding extends ViewDataBinding {
    public final MapView mapView;
    public final Button saveButton;
    private PriviNiaViewModel viewModel;

    public WatchZoneActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The map view is built here, not inflated, and map_container must be a ViewGroup or the
        // cast fails.
        mapView = new MapView(root.getContext(), null);
        ((ViewGroup) root.findViewById(R.id.map_container)).addView(mapView);
        saveButton = root.findViewById(R.id.save_button);
    }

    public PriviNiaViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PriviNiaViewModel viewModel) {
        this.viewModel = viewModel;
        // Each call replaces the listener, so a tap saves through the view model passed last.
        saveButton.setOnClickListener(v -> viewModel.save());
    }
}
