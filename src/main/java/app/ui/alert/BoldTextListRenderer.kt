/*
 * Captures every argument for Widgets.boldTextList so the call can be replayed later with a fresh
 * Composer. On invoke the Int parameter is ignored, and the stored changedFlags get their lowest
 * bit set and pass through ComposerHelpers.updateChangedFlags before the call.
 */
package app.ui.alert

import app.collections.BoldTextList
import app.runtime.Composer
import app.runtime.ComposerHelpers
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import app.ui.Modifier
import app.widgets.Widgets

class BoldTextListRenderer(
    val level: Int,
    val boldTextList: BoldTextList,
    val textStyle: TextStyle?,
    val modifier: Modifier?,
    val textAlign: TextAlign?,
    val color: Long,
    val background: Long,
    val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        Widgets.boldTextList(this.level, this.boldTextList, this.textStyle, this.modifier, this.textAlign,
            this.color, this.background, composer, ComposerHelpers.updateChangedFlags(this.changedFlags or 1))
    }
}
