// Stands in for Compose foundation's ceilToIntPx, which R8 placed in I.Z_2.
package I

import kotlin.math.ceil
import kotlin.math.roundToInt

object Z_2 {
    /** ceilToIntPx: the float rounded up to a whole pixel */
    @JvmStatic
    fun n(value: Float): Int = ceil(value).roundToInt()
}
