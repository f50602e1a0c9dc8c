package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import w0.PriviNiaListActivityBinding;

/**
 * The binding that the data binder mapper makes for watch_zone_list_activity.
 */
public class WatchZoneListActivityBinding extends PriviNiaListActivityBinding {
    public WatchZoneListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
