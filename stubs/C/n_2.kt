// Stand-in for the lambda of Compose foundation's rememberLazyListItemProviderLambda under its machine name that runs the list's content: the items that the content adds to a LazyListScope.
package C

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class n_2(private val latestContent: State<Any?>, private val kind: Int) : () -> LazyListScope {
    override fun invoke(): LazyListScope {
        @Suppress("UNCHECKED_CAST")
        val content = latestContent.value as Function1<LazyListScope, Any?>
        return LazyListScope().also { content.invoke(it) }
    }
}
