package suppliers

import android.app.Application
import app.di2.AppComponent
import common.AppContextHolder

/**
 * Makes the application's DI component for its component manager, over the application's
 * context. kind is the case of the merged supplier class that this one is.
 */
class ApplicationComponentSupplier(val application: Application, val kind: Int) : i7.f_2.ComponentSupplier {
    override fun get(): Any = AppComponent(AppContextHolder(application, 0))
}
