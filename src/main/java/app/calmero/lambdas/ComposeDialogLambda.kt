/*
 * Draws one of two ObdeVanScreens functions with the same modifier, title and body; the stored
 * switchIndex picks which one, and invoke passes on the composer it receives.
 */
package app.calmero.lambdas

import T.f_2
import T.r_2
import f0.o_2
import obdevan.ObdeVanScreens

class ComposeDialogLambda(
    private val modifier: o_2,
    private val title: String,
    private val body: String,
    private val changedFlags: Int,
    private val switchIndex: Int
) : Function2<r_2?, Int, Unit> {

    override fun invoke(
        composer: r_2?,
        changed: Int
    ) {
        // Only 0 selects TitledBodyText, and every other value, negative ones included, falls to
        // LabeledValueRow. Both calls get changedFlags with bit 1 set, so 4 becomes 5 and 5 stays
        // 5.
        when (switchIndex) {
            0 ->
                ObdeVanScreens.TitledBodyText(
                    modifier,
                    title,
                    body,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )
            else ->
                ObdeVanScreens.LabeledValueRow(
                    modifier,
                    title,
                    body,
                    composer,
                    f_2.J(
                        changedFlags or 1
                    )
                )
        }
    }
}
