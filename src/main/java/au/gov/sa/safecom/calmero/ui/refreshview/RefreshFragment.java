/*
 * Shows a status line telling how long ago watch-zone data was refreshed, with a colour and an
 * error flag held in a data-bound view model. onCreateView inflates the binding and caches the
 * loading and error strings, and onActivityCreated creates the view model and observes its
 * resource state. onResume and onPause start and stop a countdown timer that keeps rewriting the
 * relative time. Loading, success and error states each set the text, colour and timer
 * differently, and the last known update time survives recreation through the saved instance
 * state.
 */
package au.gov.sa.safecom.calmero.ui.refreshview;

import base.BaseTabFragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentRefreshBinding;

import errors.LocationException;
import errors.PermissionException;
import errors.ServiceException;

import resource.Resource;
import model.WatchZoneResult;
import util.BindingUtils;

public final class RefreshFragment extends BaseTabFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Must be injected before onActivityCreated, because the getter below throws while it is still
     * null.
     */
    @Inject
    public au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel.Factory viewModelFactory;

    private au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel viewModel;
    private FragmentRefreshBinding binding;
    private CountDownTimer refreshTimer;
    /**
     * -1 means no update time is known. Only values above 0 are displayed or let a permission
     * error still count as success.
     */
    private long lastTimestamp;
    private long initTime;
    private String errorString;
    private String loadingString;

    public RefreshFragment() {
        this.lastTimestamp = -1L;
        this.initTime = System.currentTimeMillis();
    }

    public final au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel.Factory getViewModelFactory() {
        au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            factory = null;
        }

        return factory;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The provider is scoped to this fragment, so recreation returns the same view model
        // instance while its owner lives.
        this.viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel.class);
        FragmentRefreshBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        currentBinding.setViewModel(currentViewModel);
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        // Observing with the view lifecycle owner stops delivery once the view is destroyed. Each
        // emitted state goes to onStateChanged.
        currentViewModel.getResourceState().observe(this.getViewLifecycleOwner(), it -> RefreshFragment.onStateChanged(RefreshFragment.this, it));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentRefreshBinding inflated = FragmentRefreshBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.binding = inflated;
        // Cached here because the state handlers read them later and throw if they were never set.
        String text = this.getString(2131689700);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.refresh_failed)");
        this.errorString = text;
        text = this.getString(2131689702);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.refresh_loading)");
        this.loadingString = text;
        // The saved time is restored only when the key exists; otherwise it stays at -1 from the
        // constructor.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("last_timestamp")) {
                this.lastTimestamp = savedInstanceState.getLong("last_timestamp");
            }
        }

        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }

        return rootBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        // Nothing is done while a load is in progress, since the observer will react to the next
        // state. With no error shown the timer restarts. With an error shown and the current
        // resource still in ERROR, handleError reapplies the matching state.
        if (!BindingUtils.isTrue(currentViewModel.getLoading())) {
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                currentViewModel = null;
            }

            if (!BindingUtils.isTrue(currentViewModel.getErrorShown())) {
                this.startRefreshTimer();
            } else {
                currentViewModel = this.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    currentViewModel = null;
                }

                Resource resource = (Resource) currentViewModel.getResource().getValue();
                if ((resource != null ? resource.getStatus() : null) == Resource.Status.ERROR) {
                    currentViewModel = this.viewModel;
                    if (currentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        currentViewModel = null;
                    }

                    Object value = currentViewModel.getResource().getValue();
                    Intrinsics.checkNotNull(value);
                    this.handleError(((Resource) value).getError());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer here means no ticks run while the fragment is paused; onResume starts
        // it again.
        this.cancelRefreshTimer();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saved so that a recreated fragment can still show the last update time and treat a later
        // permission error as success.
        outState.putLong("last_timestamp", this.lastTimestamp);
    }

    /**
     * Only LocationException instances are handled. A PermissionException keeps the success look
     * when a time is already known (lastTimestamp > 0) and shows the error otherwise. A
     * ServiceException always shows success, and any other LocationException shows the error.
     * Anything else is rethrown unchanged out of the observer.
     */
    private final void handleError(Throwable t) {
        if (t instanceof LocationException) {
            if (t instanceof PermissionException) {
                if (this.lastTimestamp > 0L) {
                    this.showSuccessState();
                } else {
                    this.showErrorState();
                }
            } else if (t instanceof ServiceException) {
                this.showSuccessState();
            } else {
                this.showErrorState();
            }
        } else {
            throw sneakyThrow(t);
        }
    }

    /**
     * True only for an ERROR whose cause is a ServiceException; such a resource is still used as a
     * source of the last update time.
     */
    private final boolean isErrorState(Resource<WatchZoneResult> resource) {
        return resource.getStatus() == Resource.Status.ERROR && resource.getError() instanceof ServiceException;
    }

    /**
     * Runs for each emitted state. It assumes onCreateView and onActivityCreated have already set
     * the view model and the cached strings.
     */
    private static final void onStateChanged(RefreshFragment fragment, Resource it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String loadingText = null;
        au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel currentViewModel = fragment.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        ObservableBoolean loading = currentViewModel.getLoading();
        Intrinsics.checkNotNull(it);
        // The loading flag is set from the status before the switch, so it turns false again on
        // SUCCESS or ERROR.
        loading.set(it.getStatus() == Resource.Status.LOADING);
        switch (it.getStatus()) {
            case LOADING:
                // The timer is stopped so that a tick cannot overwrite the loading text while the
                // load runs.
                fragment.cancelRefreshTimer();
                currentViewModel = fragment.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    currentViewModel = null;
                }

                ObservableField statusText = currentViewModel.getStatusText();
                loadingText = fragment.loadingString;
                if (loadingText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingString");
                    loadingText = null;
                }

                BindingUtils.setString(statusText, loadingText);
                break;
            case SUCCESS:
                fragment.showSuccessState();
                break;
            case ERROR:
                fragment.handleError(it.getError());
                break;
            default:
                break;
        }

    }

    /**
     * Sets the error text, marks the error as shown and applies a fixed colour resource. It then
     * stops the timer so the relative time does not replace the error message.
     */
    private final void showErrorState() {
        au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        ObservableField statusText = currentViewModel.getStatusText();
        String errorText = this.errorString;
        if (errorText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorString");
            errorText = null;
        }

        BindingUtils.setString(statusText, errorText);
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        BindingUtils.setBoolean(currentViewModel.getErrorShown(), true);
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        BindingUtils.setColorRes(currentViewModel.getStatusColor(), 2131034137);
        this.cancelRefreshTimer();
    }

    /**
     * Clears the error flag and applies a different colour resource from showErrorState. The
     * status text itself is written by the timer ticks through updateRelativeTime.
     */
    private final void showSuccessState() {
        au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        BindingUtils.setBoolean(currentViewModel.getErrorShown(), false);
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        BindingUtils.setColorRes(currentViewModel.getStatusColor(), 2131034150);
        this.startRefreshTimer();
    }

    private final void updateRelativeTime() {
        // Ticks can still arrive after the fragment is detached, so the timer is cancelled and the
        // view model and string resources are left untouched.
        if (!this.isAdded()) {
            this.cancelRefreshTimer();
            return;
        }

        au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }

        Resource resource = (Resource) currentViewModel.getResource().getValue();
        // The stored timestamp is left as it is while both the error and loading flags are set.
        keepTimestamp: {
            if (resource != null) {
                currentViewModel = this.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    currentViewModel = null;
                }

                if (currentViewModel.getErrorShown().get()) {
                    currentViewModel = this.viewModel;
                    if (currentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        currentViewModel = null;
                    }

                    if (currentViewModel.getLoading().get()) {
                        break keepTimestamp;
                    }
                }

                // The time is refreshed from the resource data for SUCCESS or for a
                // ServiceException error. Both cases require non-null data and take its
                // last-updated value in milliseconds.
                if (resource.getStatus() == Resource.Status.SUCCESS || this.isErrorState(resource)) {
                    Object data = resource.getData();
                    Intrinsics.checkNotNull(data);
                    this.lastTimestamp = ((WatchZoneResult) data).getLastUpdated().getTime();
                }
            }
        }

        long timestamp = this.lastTimestamp;
        // Nothing is written while no time is known, so the status keeps its previous text.
        if (timestamp > 0L) {
            // Formatted against the current time: a timestamp 120000 ms in the past gives text
            // like "2 minutes ago", which is inserted into the status string.
            CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(timestamp);
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                currentViewModel = null;
            }

            BindingUtils.setString(currentViewModel.getStatusText(), this.getString(2131689701, relativeTime));
        }

    }

    private final void startRefreshTimer() {
        // Cancelling first keeps at most one timer alive.
        this.cancelRefreshTimer();
        long refreshPeriod = TimeUnit.MINUTES.toMillis(5L);
        // Example: a 300000 ms period with a 30000 ms interval gives about ten ticks. After that
        // onFinish does nothing, so updates stop until onResume or a success state starts the
        // timer again.
        this.refreshTimer = (new CountDownTimer((long)refreshPeriod, 30000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                RefreshFragment.this.updateRelativeTime();
            }

            @Override
            public void onFinish() {
            }
        }).start();
    }

    /**
     * Works when no timer is running, and the field is cleared either way.
     */
    private final void cancelRefreshTimer() {
        CountDownTimer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.refreshTimer = null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
