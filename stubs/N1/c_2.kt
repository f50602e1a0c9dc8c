// Stand-in for androidx lifecycle's MutableCreationExtras under its machine name: a copy of the given extras that can be added to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N1

import androidx.lifecycle.viewmodel.CreationExtras

class c_2(initialExtras: CreationExtras) : b_2() {
    init {
        a.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CreationExtras.Key<T>): T? = a[key] as T?
}
