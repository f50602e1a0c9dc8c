// Stand-in for Compose foundation's LazyLayoutItemProvider: how many items there are, their keys, and how each is composed.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

interface LazyLayoutItemProvider {
    val itemCount: Int
    fun getKey(index: Int): Any = index
    fun Item(index: Int, key: Any, composer: Composer, changed: Int)
}
