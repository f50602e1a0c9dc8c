package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of incident_map_fragment (its screen is not in the build yet): its root view.
 */
public class IncidentMapFragmentBinding extends ViewDataBinding {
    public IncidentMapFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
