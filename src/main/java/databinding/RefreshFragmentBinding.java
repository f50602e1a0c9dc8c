package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of refresh_fragment (its screen is not in the build yet): its root view.
 */
public class RefreshFragmentBinding extends ViewDataBinding {
    public RefreshFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
