/*
 * Stores the arguments of AppComposeHelpers.chip and replays that call on invoke, ignoring the Int
 * parameter. changedFlags gets its lowest bit set and goes through updateChangedFlags, while
 * defaultFlags is passed unchanged.
 */
package app.ui.alert

import app.ui.util.AppComposeHelpers
import app.runtime.Composer
import app.runtime.ComposerHelpers
import app.ui.Modifier

class ChipRenderer(
    val modifier: Modifier?, val color: Long, val alpha: Float,
    val background: Long,
    val label: String?,
    val chipText: String,
    val borderColor: Long,
    val changedFlags: Int, val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        AppComposeHelpers.chip(modifier, color, alpha, background, label, chipText, borderColor,
            composer, ComposerHelpers.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
