package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of watch_zone_activity (its screen is not in the build yet): its root view.
 */
public class WatchZoneActivityBinding extends ViewDataBinding {
    public WatchZoneActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
