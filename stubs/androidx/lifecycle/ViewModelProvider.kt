// Stand-in for androidx lifecycle's ViewModelProvider: the served desktop build's members, plus the Android build's constructors, Class-based get and Factory.create, which the older Java screens call; it hands on to the served ViewModelProviderImpl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelProviderImpl
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders
import androidx.lifecycle.viewmodel.internal.ViewModelProviders
import kotlin.reflect.KClass

class ViewModelProvider private constructor(private val impl: ViewModelProviderImpl) {
    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(
        ViewModelProviderImpl(owner.viewModelStore, factory, ViewModelProviders.getDefaultCreationExtras(owner))
    )

    constructor(store: ViewModelStore, factory: Factory) : this(ViewModelProviderImpl(store, factory, CreationExtras.Empty))

    operator fun <T : ViewModel> get(modelClass: KClass<T>): T =
        impl.getViewModel(modelClass, ViewModelProviders.getDefaultKey(modelClass))

    operator fun <T : ViewModel> get(key: String, modelClass: KClass<T>): T = impl.getViewModel(modelClass, key)

    operator fun <T : ViewModel> get(modelClass: Class<T>): T = get(modelClass.kotlin)

    operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T = get(key, modelClass.kotlin)

    companion object {
        @JvmField
        val VIEW_MODEL_KEY: CreationExtras.Key<String> = ViewModelProviders.ViewModelKey

        fun create(
            owner: ViewModelStoreOwner,
            factory: Factory = ViewModelProviders.getDefaultFactory(owner),
            extras: CreationExtras = ViewModelProviders.getDefaultCreationExtras(owner),
        ): ViewModelProvider = ViewModelProvider(ViewModelProviderImpl(owner.viewModelStore, factory, extras))

        fun create(
            store: ViewModelStore,
            factory: Factory = NewInstanceFactory(),
            extras: CreationExtras = CreationExtras.Empty,
        ): ViewModelProvider = ViewModelProvider(ViewModelProviderImpl(store, factory, extras))
    }

    /** The Android build's chain: create(KClass, extras) goes to create(Class, extras), then to create(Class). */
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T = ViewModelProviders.unsupportedCreateViewModel()

        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

        fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = create(modelClass.java, extras)
    }

    open class NewInstanceFactory : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = JvmViewModelProviders.createViewModel(modelClass)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = create(modelClass.java)

        companion object {
            private var sInstance: NewInstanceFactory? = null

            @JvmStatic
            val instance: NewInstanceFactory
                get() = sInstance ?: NewInstanceFactory().also { sInstance = it }
        }
    }

    open class OnRequeryFactory {
        open fun onRequery(viewModel: ViewModel) {}
    }
}
