/*
 * Returns a new FixedInsets with all four values 0 on each call.
 */
package app.layout

object ZeroInsetsFactory : Function0<FixedInsets> {
    override fun invoke(): FixedInsets {
        return FixedInsets(0, 0, 0, 0)
    }
}
