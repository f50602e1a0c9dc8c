package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the data binder mapper makes for refresh_fragment.
 */
public class RefreshFragmentBinding extends FragmentRefreshBinding {
    public RefreshFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
