/*
 * Handlers that cast their argument by kind, to a Number read as Long, a List, or an
 * OverlayRequest's value, then discard it; a wrong type throws ClassCastException.
 */
package app.ime

import app.navigation2.OverlayRequest

class InputCallbacks(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> ((p1 as Number).toLong())
            1 -> ((p1 as List<*>))
            else -> ((p1 as OverlayRequest).value)
        }
    }

    companion object {
        val LongHandler = InputCallbacks(0)
        val ListHandler = InputCallbacks(1)
        val ActionHandler = InputCallbacks(2)
    }
}
