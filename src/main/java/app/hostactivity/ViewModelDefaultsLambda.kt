/*
 * Returns one of the activity's view-model defaults chosen by index: 0 gives the provider factory,
 * 1 the store, and any other value the creation extras.
 */
package app.hostactivity

import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity

public class ViewModelDefaultsManager(public val activity: MainActivity, public val index: Int) : Function0<Any> {
    override fun invoke(): Any =
        when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
