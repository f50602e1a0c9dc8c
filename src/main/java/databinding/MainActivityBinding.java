package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of main_activity (its screen is not in the build yet): its root view.
 */
public class MainActivityBinding extends ViewDataBinding {
    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
