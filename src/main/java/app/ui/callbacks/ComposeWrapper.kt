/*
 * Holds the arguments for one of two composable calls. When invoked with a composer, it forwards
 * them either to AppHelpers.renderDismissibleContent or to ObdeVanDetails.render.
 */
package app.ui.callbacks

import T.f_2
import T.r_2
import app.obdevan.ObdeVanDetails
import app.helpers.AppHelpers
import f0.o_2

/**
 * The constructor fixes kind: 0 for the three-lambda form and 1 for the ObdeVanDetails form. The
 * fields are shared, so number, second and mask mean different things per kind.
 */
class ComposeWrapper : (r_2, Int) -> Unit {
    val kind: Int
    val first: Any?
    val number: Int
    val second: Any?
    val lambda: Function1<*, *>
    val flag: Boolean
    val mask: Int

    /**
     * In this form second is a nullable Int count, mask supplies the changed flags and number
     * passes through unchanged.
     */
    constructor(first: o_2, number: Int, second: Int?, lambda: Lambda, flag: Boolean, mask: Int) {
        this.kind = 1
        this.first = first
        this.number = number
        this.second = second
        this.lambda = lambda
        this.flag = flag
        this.mask = mask
    }

    /**
     * In this form second is the close callback, number supplies the changed flags and mask is
     * forwarded as the last argument.
     */
    constructor(first: () -> Unit, lambda: (Any?) -> Unit, second: () -> Unit, flag: Boolean, number: Int, mask: Int) {
        this.kind = 0
        this.first = first
        this.lambda = lambda
        this.second = second
        this.flag = flag
        this.number = number
        this.mask = mask
    }

    /**
     * Neither branch uses the incoming changed argument. Each branch sets the lowest bit of its
     * own stored field before calling f_2.J, so a stored 4 becomes 5.
     */
    override fun invoke(composer: r_2, changed: Int) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val callback = this.lambda as (Any?) -> Unit
            @Suppress("UNCHECKED_CAST")
            val onClose = this.second as () -> Unit
            val changedFlags = f_2.J(this.number or 1)
            val flag = this.flag
            val mask = this.mask
            @Suppress("UNCHECKED_CAST")
            AppHelpers.renderDismissibleContent(first as () -> Unit, callback, onClose, flag, composer, changedFlags, mask)
        } else {
            // These casts match the types stored by the kind-1 constructor. Because kind is fixed
            // at construction, the branch and the field types always agree.
            val callback = this.lambda as Lambda
            val changedFlags = f_2.J(this.mask or 1)
            // A null count is passed on to ObdeVanDetails.render as null.
            val count = this.second as Int?
            val flag = this.flag
            ObdeVanDetails.render(first as o_2, number, count, callback, flag, composer, changedFlags)
        }
    }
}
