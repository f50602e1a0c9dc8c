package testsupport

import app.di2.AppComponent
import au.gov.sa.safecom.calmero.SaAlertApplication
import org.robolectric.RuntimeEnvironment

/** The DI component of the application that the host started. */
fun appComponent(): AppComponent = (RuntimeEnvironment.getApplication() as SaAlertApplication).a() as AppComponent
