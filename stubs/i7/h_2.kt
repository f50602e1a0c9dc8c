// Stand-in for Hilt's ServiceComponentManager under its machine name: the service's component, which here is the application's (it holds the service injectors).
package i7

import android.app.Service

class h_2(private val service: Service) : k7.b_2 {
    /** generatedComponent() */
    override fun a(): Any = (service.application as k7.b_2).a()
}
