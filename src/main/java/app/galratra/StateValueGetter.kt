/*
 * Returns the source State's value cast to Offset in mode 0 and to Float otherwise; a wrong type
 * throws.
 */
package app.galratra

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class StateValueGetter(
    private val source: State<*>,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> source.value as Offset
        else -> (source.value as Float)
    }
}
