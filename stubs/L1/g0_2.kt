// Stand-in for androidx lifecycle's ViewModelProvider.Factory under its machine name, with the Android build's three create overloads and their defaults.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L1

import androidx.lifecycle.viewmodel.internal.ViewModelProviders
import kotlin.reflect.KClass

interface g0_2 {
    fun create(modelClass: Class<*>): e0_2 = ViewModelProviders.unsupportedCreateViewModel()

    fun create(modelClass: Class<*>, extras: N1.b_2): e0_2 = create(modelClass)

    fun create(modelClass: KClass<*>, extras: N1.b_2): e0_2 = create(modelClass.java, extras)
}
