package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the data binder mapper makes for main_activity.
 */
public class MainActivityBinding extends ActivityMainBinding {
    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
