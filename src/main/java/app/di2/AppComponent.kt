/*
 * Holds the application's dependency graph. Each provider field wraps a SwitchingProvider whose
 * number picks what that provider's get() builds. SwitchingProvider reaches its own dependencies
 * back through these same fields, so one get() can pull in several others. The companion functions
 * and preferenceStorage() build a new object on every call from those fields. hiltViewModelMap
 * hands this component and a screen's SavedStateHandle to ScopedComponent for view models, and
 * componentType maps worker class names to their factories.
 */
package app.di2

import adapter.ServiceAdapter
import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import com.google.android.libraries.places.api.Places
import com.google.firebase.analytics.FirebaseAnalytics
import common.AppContextHolder
import data.PreferenceStorage
import domain.LocationLookup
import app.ui.util2.PriviNiaRepository
import places.PlacesSearch
import registration.RegistrationService
import privinia.PriviNiaDao

/**
 * Field names do not always match what their providers return. priviNiaRepository yields the
 * registration client, networkMonitor the IncidentFeed, connectivityRepository the FireDangerFeed,
 * appContextHolder the ContextRepository and registrationRepository the RemoteConfigApi.
 */
class AppComponent(val application: AppContextHolder) : Injector, i7.c_2, i7.g_2,
    k7.a_2, messaging.MessagingServiceInjector, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    val self: AppComponent = this

    /** The view models that hiltViewModel() and viewModel() hand out, built for the screen's saved state. */
    override fun hiltViewModelMap(savedStateHandle: androidx.lifecycle.SavedStateHandle): Map<String, javax.inject.Provider<*>> =
        ScopedComponent(this, savedStateHandle).viewModels

    /**
     * The application-level context.
     */
    fun appContext(): Context {
        val context = v0.c_2.r(application.context)
        f5.f_2.t(context)
        // Returning applicationContext rather than the context itself keeps the view models built
        // in ScopedSwitchingProvider from holding a shorter-lived context.
        return context.applicationContext
    }

    /**
     * Builds a new PreferenceStorage around sharedPreferences.get() on every call. The cast
     * requires provider 4 to return SharedPreferences, which it does.
     */
    fun preferenceStorage(): PreferenceStorage = PreferenceStorage(sharedPreferences.get() as SharedPreferences)

    companion object {
        /**
         * Builds the location lookup from a Places client and a geocoder.
         */
        fun providePlacesLocation(component: AppComponent): LocationLookup {
            val ctx = component.application.context
            f5.f_2.t(ctx)
            // Each call creates a new Places client and Geocoder from the application's context,
            // so every caller (map, search and zone-edit view models) gets its own LocationLookup.
            val client = PlacesSearch(Places.createClient(ctx))
            f5.f_2.t(ctx)
            val geocoder = ServiceAdapter(Geocoder(ctx), 20)
            return LocationLookup(7, client, geocoder)
        }

        // Builds a new repository on each call, combining the DAO from provider 1 with the
        // registration client from provider 2.
        fun providePriviNiaRepository(component: AppComponent): PriviNiaRepository {
            return PriviNiaRepository(
                component.priviNiaDao.get() as PriviNiaDao,
                component.priviNiaRepository.get() as RegistrationService
            )
        }
        fun provideAnalyticsLogger(component: AppComponent): ServiceAdapter {
            // The FirebaseAnalytics instance from provider 12 is wrapped twice in ServiceAdapter,
            // with 12 inside and 10 outside, and a new pair of wrappers is built on every call.
            return ServiceAdapter(ServiceAdapter(component.analytics.get() as FirebaseAnalytics, 12), 10)
        }
    }
    /**
     * The number given to each SwitchingProvider selects its branch in SwitchingProvider.get().
     * For example, 1 here yields the PriviNiaDao opened from RFS.db.
     */
    val priviNiaDao: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,1
        )
    )

    val configuration: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,3
        )
    )
    val priviNiaRepository: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,2
        )
    )
    val sharedPreferences: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,4
        )
    )
    val settingsStore: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,5
        )
    )
    /**
     * Unlike the other fields, alertStore is not passed through l7.a_2.a. Each get() therefore
     * runs SwitchingProvider case 0 and returns a new AlertStore.
     */
    val alertStore: SwitchingProvider = SwitchingProvider(
        this,0
    )
    val incidentRepository: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,7
        )
    )
    val crashlytics: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,8
        )
    )
    val zoneProvider: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,9
        )
    )
    val networkMonitor: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,6
        )
    )
    val valdeVelRepository: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,11
        )
    )
    val connectivityRepository: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,10
        )
    )
    val analytics: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,12
        )
    )
    val appContextHolder: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,13
        )
    )
    val registrationRepository: l7.c_2 = l7.a_2.a(
        SwitchingProvider(
            this,14
        )
    )

    /**
     * The workers that the DI builds, by class name, each with its factory: UpdateRenneZoWorker's
     * gets a new update use case (case 0) for each run.
     */
    val componentType: Map<String, l7.c_2> = mapOf(
        "au.gov.sa.safecom.calmero.domain.usecase.UpdateRenneZoWorker" to l7.c_2 {
            // Requires the object from alertStore to be an UpdateRemoteWatchZonesUseCase. The cast
            // is checked only when the lambda runs, not when the map is built.
            network.UpdateRenneZoWorkerFactory { alertStore.get() as usecase.UpdateRemoteWatchZonesUseCase }
        }
    )
}
