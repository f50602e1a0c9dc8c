/*
 * Holds two small composables and a set of thin array helpers built on System.arraycopy and
 * java.util.Arrays. The copy helpers take an exclusive end index and copy endIndex minus
 * startIndex elements. The Defaults variants fix one position argument at zero before delegating.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ixvador.MapMarkerItem
import app.ixvador.MarkerSheet
import app.map.marker.NavArgumentConfigurator
import app.motion.MotionTransitions
import java.util.Arrays

/**
 * Draws through drawBehind on an otherwise empty Spacer, so the drawing covers whatever size the
 * given modifier gives it.
 */
@androidx.compose.runtime.Composable
fun drawWithContent(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(modifier.drawBehind(onDraw))
}
@Composable
fun showCollapsible(
    marker: MapMarkerItem?,
    onMarkerClick: () -> Unit,
    onDismiss: () -> Unit)
{
    // Keeps the last shown marker so the exit animation still has content
    val ref = remember {
        mutableStateOf<MapMarkerItem?>(null, structuralEqualityPolicy())
    }

    // Written during composition, and with structural equality, storing a marker equal to the
    // current one does not invalidate readers.
    if (marker != null) ref.value = marker


    // Before any marker has been shown, ref is null, so the animated content composes nothing.
    AnimatedVisibility(
        visible = marker != null,
        enter = MotionTransitions.enter(NavArgumentConfigurator(2)),
        exit = MotionTransitions.exit(NavArgumentConfigurator(3)),
        content = {
            ref.value?.let { item ->
                MarkerSheet(item, onMarkerClick, onDismiss)
            }

        })
}
fun <T> asList2(array: Array<out T>): List<T> {
    return Arrays.asList(*array)
}
/**
 * For example, startIndex 1, endIndex 4 and destinationOffset 2 copy source[1..3] into
 * destination[2..4], and arraycopy throws if either range falls outside its array.
 */
fun copyIntRange(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}
fun copyByteRange(source: ByteArray, destinationOffset: Int, destination: ByteArray, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}
fun copyCharRange(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}
fun copyObjectRange(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
}
/**
 * Always copies from source index 0, and the default endIndex copies the whole source.
 */
fun copyIntRangeDefaults(source: IntArray, destination: IntArray, destinationOffset: Int = 0, endIndex: Int = source.size) {
    copyIntRange(destinationOffset, 0, endIndex, source, destination)
}
/**
 * Always writes from destination index 0, taking the source elements from startIndex until
 * endIndex.
 */
fun copyObjectRangeDefaults(source: Array<Any?>, destination: Array<Any?>, startIndex: Int = 0, endIndex: Int = source.size) {
    copyObjectRange(source, 0, destination, startIndex, endIndex)
}
/**
 * The explicit check is needed because Arrays.copyOfRange accepts a toIndex beyond the array and
 * pads the result with nulls, so here that case throws instead.
 */
fun <T> copyRangeOf(array: Array<T>, fromIndex: Int, toIndex: Int): Array<T> {
    checkToIndex(toIndex, array.size)
    val result = Arrays.copyOfRange(array, fromIndex, toIndex)
    return result
}
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex <= size) return
    throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
fun fillRange(array: Array<Any?>, value: Any?, fromIndex: Int, toIndex: Int) {
    Arrays.fill(array, fromIndex, toIndex, value)
}
/**
 * Sets every element to the same fixed constant, and an empty array is left unchanged.
 */
fun fillUnspecified(ls: LongArray) {
    val array = ls.size
    Arrays.fill(ls, 0, array, -9187201950435737472L
    )
}
