/*
 * Builds the screen-level view models: get() picks one of seventeen view models by switchId 0 to
 * 16 and constructs a new one on each call. Arguments come from three places. The first is the
 * app-scoped provider fields of component. The second is objects built fresh per call, through
 * AppComponent's companion functions, preferenceStorage(), or new AppContextHolder and
 * ContextBridge wrappers. The third is the screen's SavedStateHandle from parent. Any other
 * switchId throws AssertionError.
 */
package app.di2

import adapter.ServiceAdapter
import alert.AlertStore
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import basic.BasicViewModel
import bridge.ContextBridge
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.AppContextHolder
import configsync.ConfigSynchronizer
import contextual.ContextualViewModel
import data.PreferenceAccessor
import domain.WatchZoneAlerts
import feed.ContextRepository
import feed.FireDangerFeed
import feed.IncidentFeed
import home.HomeViewModel
import incidents.IncidentDetailViewModel
import incidents.IncidentListViewModel
import incidents.IncidentMapViewModel
import incidentsummary.IncidentSummaryViewModel
import info.InfoViewModel
import options.OptionsViewModel
import preference.PreferenceViewModel
import ratingdetail.RatingDetailViewModel
import ratings.RatingsViewModel
import remoteconfig.RemoteConfigApi
import search.SearchViewModel
import setup.SetupViewModel
import support.TaggedFunction
import tracked.TrackedViewModel
import watchzoneedit.PriviNiaEditViewModel
import rennezo.RenneZoViewModel

/**
 * parent supplies savedStateHandle to the view models that restore state (cases 2, 3, 4, 5, 6, 8,
 * 10 and 11). Cases 9 and 10 also take some objects through parent.appComponent instead of
 * component.
 */
class ScopedSwitchingProvider(val component: AppComponent,
                              val parent: ScopedComponent,
                              val switchId: Int
) : l7.c_2 {

    override fun get(): Any {
        return when (switchId) {
            // A new analytics logger and AppContextHolder are built for this view model alone, so
            // none of its arguments is shared with another view model.
            0 -> ContextualViewModel(AppComponent.provideAnalyticsLogger(component), AppContextHolder(component.appContext(), 3))
            1 -> TrackedViewModel(AppComponent.provideAnalyticsLogger(component))
            // connectivityRepository runs SwitchingProvider case 10. The first request can
            // therefore also build the rating API (case 11), the configuration (case 3) and the
            // zone (case 9).
            2 -> RatingsViewModel(
                component.connectivityRepository.get() as FireDangerFeed,
                AppComponent.provideAnalyticsLogger(component),
                parent.savedStateHandle
            )

            3 -> RatingDetailViewModel(
                component.connectivityRepository.get() as FireDangerFeed,
                component.appContextHolder.get() as ContextRepository,
                AppComponent.provideAnalyticsLogger(component),
                AppContextHolder(
                    component.appContext(), 6),
                parent.savedStateHandle
            )

            // Needs the incident feed, a fresh PriviNiaRepository and a PreferenceAccessor over a
            // new PreferenceStorage. Asking for networkMonitor can first build the incident API
            // and configuration through SwitchingProvider cases 7 and 3.
            4 -> IncidentListViewModel(
                component.networkMonitor.get() as IncidentFeed,
                component.appContextHolder.get() as ContextRepository,
                AppComponent.providePriviNiaRepository(component),
                AppContextHolder(component.appContext(), 4),
                AppComponent.provideAnalyticsLogger(component),
                parent.savedStateHandle,
                PreferenceAccessor(component.preferenceStorage())
            )

            // The LocationLookup made here creates its own Places client and Geocoder, separate
            // from the ones the search and zone-edit view models get.
            5 -> IncidentMapViewModel(
                component.appContextHolder.get() as ContextRepository,
                AppComponent.providePlacesLocation(component),
                AppComponent.providePriviNiaRepository(component),
                component.networkMonitor.get() as IncidentFeed,
                PreferenceAccessor(component.preferenceStorage()),
                AppComponent.provideAnalyticsLogger(component),
                parent.savedStateHandle
            )

            6 -> IncidentDetailViewModel(
                component.appContextHolder.get() as ContextRepository,
                parent.savedStateHandle,
                AppContextHolder(component.appContext(), 6)
            )

            7 -> InfoViewModel(AppComponent.provideAnalyticsLogger(component))
            8 -> IncidentSummaryViewModel(
                component.networkMonitor.get() as IncidentFeed,
                component.appContextHolder.get() as ContextRepository,
                AppContextHolder(component.appContext(), 4),
                AppComponent.provideAnalyticsLogger(component),
                parent.savedStateHandle
            )

            // HomeViewModel receives three separate PreferenceStorage objects. One is passed
            // directly, one sits inside ConfigSynchronizer, and one sits inside
            // PreferenceAccessor, which is taken from parent.appComponent. Each wraps its
            // component's sharedPreferences.get().
            9 -> HomeViewModel(
                component.alertStore.get() as AlertStore,
                component.preferenceStorage(),
                AppComponent.providePriviNiaRepository(component),
                ConfigSynchronizer(
                    component.registrationRepository.get() as RemoteConfigApi,
                    component.preferenceStorage(),
                    component.configuration.get() as NeanderthalConfiguration
                ),
                AppComponent.provideAnalyticsLogger(
                    component
                ),
                PreferenceAccessor(parent.appComponent.preferenceStorage()),
                TaggedFunction(8),
                ServiceAdapter(ServiceAdapter((component.crashlytics.get() as FirebaseCrashlytics), 13), 11)
            )

            // alertStore is unwrapped, so the AlertStore inside WatchZoneAlerts and the AlertStore
            // passed directly come from separate get() calls and are separate instances. The two
            // PriviNiaRepository objects are likewise separate.
            10 -> PriviNiaEditViewModel(
                AppComponent.providePlacesLocation(component),
                WatchZoneAlerts(
                    AppComponent.providePriviNiaRepository(parent.appComponent),
                    parent.appComponent.alertStore.get() as AlertStore
                ),
                AppComponent.providePriviNiaRepository(
                    component
                ),
                component.alertStore.get() as AlertStore,
                ContextBridge(AppContextHolder(parent.appComponent.appContext(), 5), 13),
                component.preferenceStorage(),
                AppComponent.provideAnalyticsLogger(
                    component
                ),
                parent.savedStateHandle
            )

            11 -> PreferenceViewModel(parent.savedStateHandle, PreferenceAccessor(component.preferenceStorage()), AppComponent.provideAnalyticsLogger(component))
            12 -> BasicViewModel(AppComponent.provideAnalyticsLogger(component))
            // Takes a new PreferenceStorage and a ContextBridge over the application context with
            // 6. These are the same arguments OptionsViewModel gets in case 16.
            13 -> SetupViewModel(
                component.preferenceStorage(),
                ContextBridge(
                    (component.appContext()),
                    6
                )
            )

            // Search needs only a location lookup, and a new Places client is created each time
            // this case runs.
            14 -> SearchViewModel(AppComponent.providePlacesLocation(component))
            15 -> RenneZoViewModel(
                AppComponent.providePriviNiaRepository(component),
                component.appContextHolder.get() as ContextRepository,
                AppComponent.provideAnalyticsLogger(
                    component
                )
            )

            16 -> OptionsViewModel(
                component.preferenceStorage(),
                ContextBridge((component.appContext()), 6)
            )

            else -> throw AssertionError(switchId)
        }
    }
}
