package au.gov.sa.safecom.calmero.ui

import android.app.Application
import app.di2.AppComponent
import au.gov.sa.safecom.calmero.SaAlertApplication
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailActivity
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailViewModel
import feed.IncidentFeed

/**
 * Sets the @Inject members of the older screens from the app's component (app/di2).
 */
object OlderScreensInjector {
    private fun component(application: Application): AppComponent =
        (application as SaAlertApplication).a() as AppComponent

    fun inject(target: BaseActivity) {
        val component = component(target.application)
        when (target) {
            is IncidentDetailActivity -> target.viewModelFactory =
                IncidentDetailViewModel.ViewModelFactory(component.networkMonitor.get() as IncidentFeed)
        }
    }
}
