package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of incident_name_value_item (its screen is not in the build yet): its root view.
 */
public class IncidentNameValueItemBinding extends ViewDataBinding {
    public IncidentNameValueItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
