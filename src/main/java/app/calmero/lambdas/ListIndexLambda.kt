/*
 * Wraps a list as a one-argument function whose call reads the element at the given position,
 * discards it and returns null.
 */
package app.calmero.lambdas

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListIndexLambda(@JvmField val kind: Int, @JvmField val items: kotlin.collections.List<*>) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-Number argument throws ClassCastException, and a position outside the list
                // throws IndexOutOfBoundsException.
                val position = (index as Number).toInt()
                items[position]
                return null
            }
            else -> {
                val position = (index as Number).toInt()
                items[position]
                return null
            }
        }
    }
}
