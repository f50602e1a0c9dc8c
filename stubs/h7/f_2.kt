// Stand-in for Hilt's HiltViewModelFactory under its machine name: makes view models through the activity's default factory (the app's DI has no view-model map here).
package h7

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class f_2 private constructor(private val delegate: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = delegate.create(modelClass, extras)

    companion object {
        /** createInternal(activity, delegateFactory) */
        @JvmStatic
        fun a(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): f_2 = f_2(delegateFactory)
    }
}
