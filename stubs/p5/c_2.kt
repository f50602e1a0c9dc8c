// Stand-in for Kotlin's Intrinsics under its machine name: checkNotNullParameter; with Hilt's createHiltViewModelFactory (y) and Compose foundation's LazyLayout (f) that R8 placed there too, and AbstractList's index checks (t, r).
package p5

object c_2 {
    @JvmStatic
    fun T(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    /** Kotlin's AbstractList.checkRangeIndexes: 0 <= from <= to <= size. */
    @JvmStatic
    fun t(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }

    /** Kotlin's AbstractList.checkElementIndex: 0 <= index < size. */
    @JvmStatic
    fun r(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    // ---- functions of other libraries that R8 placed here too, which app/util5 calls
    /**
     * Hilt's createHiltViewModelFactory(owner): the owner's default factory, or one that makes a view model by its
     * no-argument constructor (as the hiltViewModel stand-in does).
     */
    @JvmStatic
    fun y(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelProvider.Factory =
        (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: androidx.lifecycle.ViewModelProvider.NewInstanceFactory()

    /**
     * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): nothing is measured, so every item that the provider
     * holds is composed, in a vertical linear layout.
     */
    @JvmStatic
    fun f(itemProvider: kotlin.reflect.KProperty0<*>, modifier: androidx.compose.ui.Modifier, prefetchState: Any?, measurePolicy: Any?,
          composer: androidx.compose.runtime.Composer, changed: Int) {
        val provider = itemProvider.get() as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
        androidx.compose.ui.platform.emitLayout(true, modifier, composer) {
            for (index in 0 until provider.itemCount) {
                val key = provider.getKey(index)
                composer.startMovableGroup(0x6a9b3, key)
                provider.Item(index, key, composer, 0)
                composer.end(false)
            }
        }
    }
}
