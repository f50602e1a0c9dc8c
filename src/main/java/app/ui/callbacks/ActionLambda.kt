/*
 * Wraps an optional callback in a no-argument function. The integer kind decides two things:
 * whether a null callback is skipped or throws, and whether the call returns true or Unit.
 */
package app.ui.callbacks

// Runs the wrapped callback; kinds 0, 1 and 18 report the action as handled.
class ActionLambda(val kind: Int, val callback: (() -> Any?)?) : () -> Any? {
    /**
     * The callback's own return value is never passed on, so the result depends only on kind.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> { callback!!.invoke(); true }
        1 -> { callback!!.invoke(); true }
        2 -> { callback!!.invoke(); Unit }
        3 -> { callback!!.invoke(); Unit }
        4 -> { callback!!.invoke(); Unit }
        5 -> { callback!!.invoke(); Unit }
        6 -> { callback!!.invoke(); Unit }
        7 -> { callback!!.invoke(); Unit }
        8 -> { callback!!.invoke(); Unit }
        9 -> { callback!!.invoke(); Unit }
        10 -> { callback!!.invoke(); Unit }
        11 -> { callback!!.invoke(); Unit }
        12 -> { callback!!.invoke(); Unit }
        // Kinds 13, 14, 15, 20, 21 and 23 to 27 skip a null callback and still return Unit. Every
        // other kind, including values outside 0 to 28, throws NullPointerException through !!
        // when callback is null.
        13 -> { callback?.invoke(); Unit }
        14 -> { callback?.invoke(); Unit }
        15 -> { callback?.invoke(); Unit }
        16 -> { callback!!.invoke(); Unit }
        17 -> { callback!!.invoke(); Unit }
        18 -> { callback!!.invoke(); true }
        19 -> { callback!!.invoke(); Unit }
        20 -> { callback?.invoke(); Unit }
        21 -> { callback?.invoke(); Unit }
        22 -> { callback!!.invoke(); Unit }
        23 -> { callback?.invoke(); Unit }
        24 -> { callback?.invoke(); Unit }
        25 -> { callback?.invoke(); Unit }
        26 -> { callback?.invoke(); Unit }
        27 -> { callback?.invoke(); Unit }
        28 -> { callback!!.invoke(); Unit }
        else -> { callback!!.invoke(); Unit }
    }
}
