// Stand-in for Compose foundation's lazy lists: every item is composed into a linear layout (nothing is measured, so nothing is left out).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLayout

interface LazyItemScope {
    companion object Instance : LazyItemScope
}

class LazyListScope internal constructor() {
    internal val items = ArrayList<Pair<Any?, LazyItemScope.() -> Unit>>()

    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) {
        items.add(key to content)
    }

    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit) {
        // Repeated keys are accepted here, while Compose's lazy lists throw when a key is used
        // twice.
        for (i in 0 until count) items.add(key?.invoke(i) to { itemContent(i) })
    }

    /** items(count, itemContent) with the content as a compiled composable lambda (scope, index, composer, changed), as app/rennezo/PriviNiaListBuilder hands it. */
    fun items(count: Int, itemContent: (Any?, Any?, Any?, Any?) -> Unit) {
        for (i in 0 until count) items.add(null to { itemContent(this, i, currentComposer, 0) })
    }
}

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, contentType: (T) -> Any? = { null }, itemContent: LazyItemScope.(T) -> Unit) {
    for (item in items) item(key?.invoke(item)) { itemContent(item) }
}

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
    /**
     * The offset is dropped, and firstVisibleItemScrollOffset never changes, unlike Compose.
     */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { this.index.intValue = index }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) { this.index.intValue = index }
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

private fun lazyList(vertical: Boolean, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    val composer = currentComposer
    emitLayout(vertical, modifier) {
        for ((index, entry) in scope.items.withIndex()) {
            composer.startMovableGroup(0x1a2b3c, entry.first ?: index)
            entry.second(LazyItemScope)
            composer.end(false)
        }
    }
}

/**
 * The state, contentPadding, reverseLayout, arrangement and alignment are all ignored here, so the
 * state is never tied to what is shown.
 */
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0f),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit
) = lazyList(true, modifier, content)

fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0f),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: LazyListScope.() -> Unit
) = lazyList(false, modifier, content)
