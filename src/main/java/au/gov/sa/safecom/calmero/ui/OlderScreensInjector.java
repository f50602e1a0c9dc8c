package au.gov.sa.safecom.calmero.ui;

import android.app.Application;

import app.di2.AppComponent;
import app.ui.util2.PriviNiaRepository;

import au.gov.sa.safecom.calmero.SaAlertApplication;
import au.gov.sa.safecom.calmero.data.rennezo.PriviNiaDatabase;
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailActivity;
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailViewModel;

import app.location.monitor.IncidentRefresher;

import app.devices.DeviceApi;

import repository.WatchZoneRepository;

import settings.SettingsStore;

/**
 * Sets the @Inject members of the older screens, and makes what the older services take, from the
 * app's component (app/di2).
 */
public final class OlderScreensInjector {
    private OlderScreensInjector() {
    }

    private static AppComponent component(Application application) {
        return (AppComponent) ((SaAlertApplication) application).a();
    }

    /** The older versions' zones: those of the version-1 store, registered through the app's registration client. */
    public static WatchZoneRepository watchZoneRepository(Application application) {
        AppComponent component = component(application);
        PriviNiaDatabase store = PriviNiaDatabase.Companion.getDatabase(application);
        return new WatchZoneRepository(
                new PriviNiaRepository(store.priviNiaDao(), (DeviceApi) component.getPriviNiaRepository().get()),
                (SettingsStore) component.getSettingsStore().get());
    }

    public static void inject(BaseActivity target) {
        AppComponent component = component(target.getApplication());
        if (target instanceof IncidentDetailActivity) {
            ((IncidentDetailActivity) target).viewModelFactory =
                    new IncidentDetailViewModel.ViewModelFactory((IncidentRefresher) component.getNetworkMonitor().get());
        }
    }
}
