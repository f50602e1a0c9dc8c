// Stand-in for Compose foundation's scrolling: the scroll position is kept as state; the modifiers are kept as data.
package androidx.compose.foundation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

open class ScrollState(initial: Int) {
    private val position = mutableIntStateOf(initial)
    private val max = mutableIntStateOf(Int.MAX_VALUE)

    var value: Int
        get() = position.intValue
        internal set(v) { position.intValue = v.coerceIn(0, maxValue) }

    val maxValue: Int get() = max.intValue

    /** The position's state and the largest position's state, under their machine names. */
    val a: MutableIntState get() = position
    val d: MutableIntState get() = max

    /** The interaction source of the scroll. */
    @JvmField
    val c: A.m_2 = A.m_2()

    fun dispatchRawDelta(delta: Float): Float {
        val old = value
        value = old + delta.toInt()
        return (value - old).toFloat()
    }

    suspend fun scrollTo(value: Int): Float = dispatchRawDelta((value - this.value).toFloat())
    /**
     * Jumps at once, unlike Compose, which animates the scroll.
     */
    suspend fun animateScrollTo(value: Int) { scrollTo(value) }
}

fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

/**
 * This is only recorded as data, so nothing is scrolled or clipped here, unlike Compose.
 */
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    then(RecordedModifier("verticalScroll", state, enabled, reverseScrolling))

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    then(RecordedModifier("horizontalScroll", state, enabled, reverseScrolling))

class ScrollSemanticsElement(state: Any?, reverse: Boolean, flingBehavior: Any?, enabled: Boolean) :
    RecordedModifier("scrollSemantics", state, reverse, flingBehavior, enabled)

class ScrollingLayoutElement(state: Any?, reverse: Boolean) : RecordedModifier("scrollingLayout", state, reverse)
