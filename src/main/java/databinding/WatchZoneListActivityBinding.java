package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of watch_zone_list_activity (its screen is not in the build yet): its root view.
 */
public class WatchZoneListActivityBinding extends ViewDataBinding {
    public WatchZoneListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
