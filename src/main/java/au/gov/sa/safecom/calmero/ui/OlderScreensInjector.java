/*
 * Sets the fields of the older activities, a fragment and some services from the app's component,
 * which is looked up again from the application on every call. inject(Object) routes by runtime
 * type: a BaseActivity goes to the BaseActivity overload, a RefreshFragment gets a view model
 * factory, a tab fragment gets nothing, and anything else is treated as a Service. BaseActivity
 * calls inject before super.onCreate, so its fields are set before the screen builds. Each call
 * makes new repositories, factories and property holders, so nothing built here is shared between
 * targets.
 */
package au.gov.sa.safecom.calmero.ui;

import android.app.Application;

import app.di2.AppComponent;

import au.gov.sa.safecom.calmero.SaAlertApplication;
import au.gov.sa.safecom.calmero.properties.LocalProperties;
import au.gov.sa.safecom.calmero.repository.PriviNiaRepository;
import au.gov.sa.safecom.calmero.services.InstanceIdService;
import au.gov.sa.safecom.calmero.services.MessagingService;
import au.gov.sa.safecom.calmero.services.UploadRenneZoService;
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailActivity;
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailViewModel;
import au.gov.sa.safecom.calmero.ui.refreshview.RefreshFragment;
import au.gov.sa.safecom.calmero.ui.refreshview.RefreshViewModel;

import app.location.monitor.IncidentRefresher;

import app.shared.SharedStateHolder;
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration;

import remoteconfig.RemoteConfigFetcher;

import au.gov.sa.safecom.calmero.ui.main.MainActivity;
import au.gov.sa.safecom.calmero.ui.main.MainViewModel;
import au.gov.sa.safecom.calmero.ui.privinia.PriviNiaActivity;
import au.gov.sa.safecom.calmero.ui.privinia.PriviNiaViewModel;
import au.gov.sa.safecom.calmero.ui.watchzonelist.PriviNiaListActivity;
import au.gov.sa.safecom.calmero.ui.watchzonelist.PriviNiaListViewModel;

import repository.WatchZoneRepository;

import settings.SettingsStore;

/**
 * Sets the @Inject members of the older screens, and makes what the older services take, from the
 * app's component (app/di2).
 */
public final class OlderScreensInjector {
    private OlderScreensInjector() {
    }

    /**
     * Takes the application for SaAlertApplication and the result of its a() for AppComponent; if
     * either is not so, the cast throws ClassCastException.
     */
    private static AppComponent component(Application application) {
        return (AppComponent) ((SaAlertApplication) application).a();
    }

    /** The older versions' zones: those of the app's store (version 3, RFS.db), registered through the app's registration client. */
    public static WatchZoneRepository watchZoneRepository(Application application) {
        // Gives a new WatchZoneRepository on each call, with the settings store read from the
        // component's provider at that moment.
        return new WatchZoneRepository(zones(application), (SettingsStore) component(application).getSettingsStore().get());
    }

    private static app.ui.util2.PriviNiaRepository zones(Application application) {
        return AppComponent.Companion.providePriviNiaRepository(component(application));
    }

    /** The injector that the application gives dagger.android for the oldest services; the tab fragments use it too. */
    public static void inject(Object target) {
        // The cast is needed: in Java, inject(target) on an Object picks this same overload again,
        // so without it the call would recurse instead of reaching inject(BaseActivity).
        if (target instanceof BaseActivity) {
            inject((BaseActivity) target);
            return;
        }
        // The fragment must be attached: getActivity() is null before that, and the call would
        // throw NullPointerException.
        if (target instanceof RefreshFragment) {
            Application application = ((RefreshFragment) target).getActivity().getApplication();
            ((RefreshFragment) target).viewModelFactory =
                    new RefreshViewModel.Factory((IncidentRefresher) component(application).getNetworkMonitor().get());
            return;
        }
        // Checked after RefreshFragment, so a RefreshFragment gets its factory even if it is also
        // a tab fragment.
        if (target instanceof base.BaseTabFragment) {
            // The main screen's tabs take its view model from the activity.
            return;
        }
        // Any target not matched above must be a Service, or the cast throws ClassCastException;
        // the settings are read once here for the branches below.
        Application application = ((android.app.Service) target).getApplication();
        SettingsStore settings = (SettingsStore) component(application).getSettingsStore().get();
        // InstanceIdService and UploadRenneZoService get the older-named repository built on the
        // settings read above, while MessagingService goes through watchZoneRepository, which
        // reads the settings again; a Service of another type gets nothing.
        if (target instanceof InstanceIdService) {
            ((InstanceIdService) target).priviNiaRepo = new PriviNiaRepository(zones(application), settings);
            ((InstanceIdService) target).localProperties = new LocalProperties(application);
        } else if (target instanceof MessagingService) {
            ((MessagingService) target).priviNiaRepo = watchZoneRepository(application);
            ((MessagingService) target).localProperties = new LocalProperties(application);
        } else if (target instanceof UploadRenneZoService) {
            ((UploadRenneZoService) target).priviNiaRepo = new PriviNiaRepository(zones(application), settings);
        }
    }

    /**
     * Also reachable directly; a BaseActivity of a type not listed below is left as it is.
     */
    public static void inject(BaseActivity target) {
        AppComponent component = component(target.getApplication());
        if (target instanceof IncidentDetailActivity) {
            ((IncidentDetailActivity) target).viewModelFactory =
                    new IncidentDetailViewModel.ViewModelFactory((IncidentRefresher) component.getNetworkMonitor().get());
        } else if (target instanceof MainActivity) {
            // A new minimum-version checker is built for each injection from three of the
            // component's parts; this screen gets prefs.LocalProperties, not the LocalProperties
            // that the other targets get.
            Application application = target.getApplication();
            // The minimum-version check as the DI builds it for the newer host (ConfigSynchronizer).
            SharedStateHolder versionChecker = new SharedStateHolder((RemoteConfigFetcher) component.getRegistrationRepository().get(),
                    component.preferenceStorage(), (NeanderthalConfiguration) component.getConfiguration().get());
            ((MainActivity) target).viewModelFactory = new MainViewModel.MainViewModelFactory(application,
                    (IncidentRefresher) component.getNetworkMonitor().get(), versionChecker);
            ((MainActivity) target).localProperties = new prefs.LocalProperties(application);
        } else if (target instanceof PriviNiaListActivity) {
            ((PriviNiaListActivity) target).viewModelFactory =
                    new PriviNiaListViewModel.ViewModelFactory(watchZoneRepository(target.getApplication()));
        } else if (target instanceof PriviNiaActivity) {
            ((PriviNiaActivity) target).setViewModelFactory(new PriviNiaViewModel.PriviNiaViewModelFactory());
            ((PriviNiaActivity) target).setLocalProperties(new LocalProperties(target.getApplication()));
        }
    }
}
