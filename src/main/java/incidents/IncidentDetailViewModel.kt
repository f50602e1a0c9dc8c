package incidents

import L1.V_2
import app.calmero.lambdas.IncidentViewModel
import app.di2.AppComponent
import au.gov.sa.safecom.calmero.SaAlertApplication
import common.AppContextHolder
import feed.ContextRepository
import feed.IncidentFeed

/** The incident details' view model under the name that the DI (app/di2) gives it. */
typealias IncidentDetailViewModel = IncidentViewModel

/**
 * The details' view model as the DI builds it (ScopedSwitchingProvider, case 6): the locations, the
 * route's saved state and the application's context. The incident feed and the analytics logger
 * that the view model also reads are the application component's own.
 */
fun IncidentDetailViewModel(
    locations: ContextRepository,
    savedStateHandle: V_2,
    contextHolder: AppContextHolder
): IncidentViewModel {
    val component = (contextHolder.context.applicationContext as SaAlertApplication).a() as AppComponent
    return IncidentViewModel(
        component.networkMonitor.get() as IncidentFeed,
        locations,
        contextHolder,
        AppComponent.provideAnalyticsLogger(component),
        savedStateHandle
    )
}
