/*
 * Keeps three text views in step with an IncidentDetailViewModel. setViewModel first calls P to
 * unhook the old model, then registers one shared callback on the title, location and severity
 * fields, wires the button and draws once. After that, a change to any of those fields calls E,
 * which redraws all three texts. P must run before the field is replaced, since it unregisters
 * from the model the field still holds.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import au.gov.sa.safecom.calmero.R;
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailViewModel;

/**
 * The views of incident_detail_activity, bound to the view model's title, location and severity.
 */
public class ActivityIncidentDetailBinding extends ViewDataBinding {
    public final TextView incidentTitle;
    public final TextView incidentSeverity;
    public final TextView incidentLocation;
    public final Button fireUpdatesButton;
    private IncidentDetailViewModel viewModel;

    /**
     * One instance serves all three fields, so P can remove it by the same reference; whichever
     * property changed, the whole view is redrawn.
     */
    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            E();
        }
    };

    public ActivityIncidentDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        incidentTitle = root.findViewById(R.id.incident_title);
        incidentSeverity = root.findViewById(R.id.incident_severity);
        incidentLocation = root.findViewById(R.id.incident_location);
        fireUpdatesButton = root.findViewById(R.id.fire_updates_button);
    }

    public void setViewModel(IncidentDetailViewModel viewModel) {
        P();
        this.viewModel = viewModel;
        viewModel.getTitle().addOnPropertyChangedCallback(changed);
        viewModel.getLocation().addOnPropertyChangedCallback(changed);
        viewModel.getSeverityTitle().addOnPropertyChangedCallback(changed);
        // The lambda captures the model passed here, so each click goes to that model.
        fireUpdatesButton.setOnClickListener(v -> viewModel.onFireUpdatesClick());
        E();
    }

    @Override
    public void E() {
        // Until a model is set, nothing is drawn.
        if (viewModel == null) {
            return;
        }
        incidentTitle.setText(viewModel.getTitle().get());
        incidentLocation.setText(viewModel.getLocation().get());
        Integer severity = viewModel.getSeverityTitle().get();
        // The severity is a string resource id resolved through the root's context; null shows
        // empty text.
        incidentSeverity.setText(severity == null ? "" : getRoot().getContext().getString(severity));
    }

    @Override
    public void P() {
        if (viewModel != null) {
            viewModel.getTitle().removeOnPropertyChangedCallback(changed);
            viewModel.getLocation().removeOnPropertyChangedCallback(changed);
            viewModel.getSeverityTitle().removeOnPropertyChangedCallback(changed);
        }
    }
}
