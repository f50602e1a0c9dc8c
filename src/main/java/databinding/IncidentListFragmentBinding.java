package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of incident_list_fragment (its screen is not in the build yet): its root view.
 */
public class IncidentListFragmentBinding extends ViewDataBinding {
    public IncidentListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
