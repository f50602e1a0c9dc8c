/*
 * Copies the height of a measured IntSize into shared int state and drops the width.
 */
package app.obdevan.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class FooterSizeSetter(
    val footerSizeDelegate: MutableIntState
) : (IntSize) -> Unit {
    override fun invoke(it: IntSize) {
        footerSizeDelegate.intValue = it.height
    }
}
