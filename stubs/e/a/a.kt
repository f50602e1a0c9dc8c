// Stand-in for dagger.android's AndroidInjection under its machine name: b injects a service through the injector that its application gives (HasAndroidInjector), as Dagger does.
package e.a

import android.app.Service
import dagger.android.HasAndroidInjector

object a {
    /** b, under the name dagger.android gives it. */
    @JvmStatic
    fun inject(service: Service) = b(service)

    @JvmStatic
    fun b(service: Service) {
        val application = service.application
        if (application !is HasAndroidInjector) {
            throw RuntimeException("${application.javaClass.canonicalName} does not implement ${HasAndroidInjector::class.java.canonicalName}")
        }
        application.androidInjector().inject(service)
    }
}
