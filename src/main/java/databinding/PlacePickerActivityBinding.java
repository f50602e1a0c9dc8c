package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of place_picker_activity (its screen is not in the build yet): its root view.
 */
public class PlacePickerActivityBinding extends ViewDataBinding {
    public PlacePickerActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
