// Stand-in for the lambda of Compose foundation's rememberLazyListItemProviderLambda under its machine name that makes the item provider: the items of the content's scope, each composed in its LazyItemScope.
package C

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class o_2(private val contentState: State<Any?>, private val state: E_2, private val intervals: c_2, private val kind: Int) : () -> LazyLayoutItemProvider {
    override fun invoke(): LazyLayoutItemProvider {
        val scope = contentState.value as LazyListScope
        return object : LazyLayoutItemProvider {
            override val itemCount: Int get() = scope.items.size
            override fun getKey(index: Int): Any = scope.items[index].first ?: index
            override fun Item(index: Int, key: Any, composer: Composer, changed: Int) {
                scope.items[index].second.invoke(LazyItemScope)
            }
        }
    }
}
