/*
 * Keeps the status text and progress bar in step with a RefreshViewModel. setViewModel unhooks the
 * old model through P, then registers one shared callback on the status text, its colour and the
 * loading flag and draws once. Any later change to those fields calls E, which redraws all of
 * them. P must run before the field is replaced.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import au.gov.sa.safecom.calmero.R;
import au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel;

/**
 * The views of refresh_fragment, bound to the view model's status text, its colour and the loading flag.
 */
public class FragmentRefreshBinding extends ViewDataBinding {
    public final TextView statusText;
    public final ProgressBar progress;
    private RefreshViewModel viewModel;

    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            E();
        }
    };

    public FragmentRefreshBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        statusText = root.findViewById(R.id.status_text);
        progress = root.findViewById(R.id.refresh_progress);
    }

    public static FragmentRefreshBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        View root = inflater.inflate(R.layout.refresh_fragment, container, attachToParent);
        // Returns whatever binding is registered for refresh_fragment; the cast holds only if that
        // binding is this class.
        return (FragmentRefreshBinding) DataBindingUtil.bind(root, R.layout.refresh_fragment);
    }

    public void setViewModel(RefreshViewModel viewModel) {
        P();
        this.viewModel = viewModel;
        viewModel.getStatusText().addOnPropertyChangedCallback(changed);
        viewModel.getStatusColor().addOnPropertyChangedCallback(changed);
        viewModel.getLoading().addOnPropertyChangedCallback(changed);
        E();
    }

    @Override
    public void E() {
        if (viewModel == null) {
            return;
        }
        statusText.setText(viewModel.getStatusText().get());
        Integer color = viewModel.getStatusColor().get();
        // The colour is a resource id; while it is null, the text keeps the colour it already had.
        if (color != null) {
            statusText.setTextColor(getRoot().getContext().getColor(color));
        }
        // GONE also frees the bar's space in the layout while nothing loads.
        progress.setVisibility(viewModel.getLoading().get() ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes the same callback instance from each field, so the old model stops redrawing this
     * binding.
     */
    @Override
    public void P() {
        if (viewModel != null) {
            viewModel.getStatusText().removeOnPropertyChangedCallback(changed);
            viewModel.getStatusColor().removeOnPropertyChangedCallback(changed);
            viewModel.getLoading().removeOnPropertyChangedCallback(changed);
        }
    }
}
