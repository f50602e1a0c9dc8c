/*
 * Stores the arguments of Sliders.slider and replays the call on invoke, ignoring the Int
 * parameter. changedFlags is passed as a plain argument before the composer, extraFlags goes
 * through updateChangedFlags with its lowest bit set, and defaultFlags is passed as stored.
 */
package app.ui.alert

import app.runtime.Composer
import app.runtime.ComposerHelpers
import app.slider.Sliders
import app.ui.Modifier

class SliderRenderer(
    val modifier: Modifier?,
    val enabled: Boolean,
    val onValueChange: Function1<Int, *>,
    val steps: Int?,
    val color: Long,
    val changedFlags: Int,
    val extraFlags: Int,
    val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        Sliders.slider(modifier, enabled, onValueChange,
            steps, color, changedFlags, composer,
            ComposerHelpers.updateChangedFlags(extraFlags or 1),
            this.defaultFlags)
    }
}
