package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of privinia_list_item (its screen is not in the build yet): its root view.
 */
public class WatchZoneListItemBinding extends ViewDataBinding {
    public WatchZoneListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
