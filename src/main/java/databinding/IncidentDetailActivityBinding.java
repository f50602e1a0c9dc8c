package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the data binder mapper makes for incident_detail_activity.
 */
public class IncidentDetailActivityBinding extends ActivityIncidentDetailBinding {
    public IncidentDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
