package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of forced_update_activity (its screen is not in the build yet): its root view.
 */
public class ForcedUpdateActivityBinding extends ViewDataBinding {
    public ForcedUpdateActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
