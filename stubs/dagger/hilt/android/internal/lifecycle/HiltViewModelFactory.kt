// Stand-in for Hilt's HiltViewModelFactory: a view model of the app's DI, built for the screen's saved state by the view-model component that the application's component makes; other classes go to the delegate factory.
package dagger.hilt.android.internal.lifecycle

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider
import kotlin.reflect.KClass

class HiltViewModelFactory(
    private val entryPoint: ViewModelFactoriesEntryPoint,
    private val defaultArgs: Map<String, Any?>,
    private val delegate: ViewModelProvider.Factory
) : ViewModelProvider.Factory {
    /** Hilt's ViewModelFactoriesEntryPoint on the application's component: the view-model component's providers by class name, for a saved state. */
    interface ViewModelFactoriesEntryPoint {
        fun hiltViewModelMap(savedStateHandle: SavedStateHandle): Map<String, Provider<*>>
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val provider = entryPoint.hiltViewModelMap(SavedStateHandle(defaultArgs))[modelClass.java.name]
            ?: return delegate.create(modelClass, extras)
        return modelClass.java.cast(provider.get())!!
    }

    companion object {
        /** The factory of the application's component over [delegate], with [defaultArgs] as the saved state (an intent's extras); the delegate alone when the application has none. */
        @JvmStatic
        fun createInternal(context: Context, defaultArgs: Bundle?, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
            val entryPoint = (context.applicationContext as? k7.b_2)?.a() as? ViewModelFactoriesEntryPoint ?: return delegate
            val args = LinkedHashMap<String, Any?>()
            defaultArgs?.keySet()?.forEach { @Suppress("DEPRECATION") args[it] = defaultArgs.get(it) }
            return HiltViewModelFactory(entryPoint, args, delegate)
        }
    }
}
