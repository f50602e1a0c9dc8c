package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of incident_list_item (its screen is not in the build yet): its root view.
 */
public class IncidentListItemBinding extends ViewDataBinding {
    public IncidentListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
