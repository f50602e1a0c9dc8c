/*
 * Holds a modifier, a click handler and a changed mask, and on each restart passes them, flags
 * first, to the composable chosen by kind. Kinds 0 to 4 map to fixed targets, and every other
 * value falls to the last branch. The incoming flags are ignored; the stored mask is replayed with
 * bit 0, Compose's force flag, set.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda that re-invokes one of several composables, selected by [kind]. */
internal class ActionLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind at 1, so every instance built through this constructor restarts
     * ConfirmationDialog.
     */
    constructor(onClick: () -> Unit, modifier: Modifier, changed: Int) : this(modifier, onClick, changed, 1)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> ActionRowWithIcon(updateChangedFlags(changed or 1), composer, modifier, onClick)
            1 -> ConfirmationDialog(updateChangedFlags(changed or 1), composer, modifier, onClick)
            2 -> DialogComposable.AbcLinkSection(updateChangedFlags(changed or 1), composer, modifier, onClick)
            3 -> ActionButtonBar(updateChangedFlags(changed or 1), composer, modifier, onClick)
            4 -> SearchBar(updateChangedFlags(changed or 1), composer, modifier, onClick)
            else -> MigrationFactory.PositiveActionPrompt(updateChangedFlags(changed or 1), composer, modifier, onClick)
        }
    }
}
