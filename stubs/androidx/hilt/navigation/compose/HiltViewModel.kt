// Stand-in for Hilt's hiltViewModel: the view model of that class in the owner's store (the navigation entry, else the activity), made by the owner's default factory: the app's DI (app/di2) for its view models, others by their no-argument constructor.
package androidx.hilt.navigation.compose

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current ?: LocalContext.current as ViewModelStoreOwner,
    key: String? = null
): VM {
    val factory = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.NewInstanceFactory()
    val provider = ViewModelProvider.create(viewModelStoreOwner.viewModelStore, factory)
    return if (key == null) provider[VM::class] else provider[key, VM::class]
}
