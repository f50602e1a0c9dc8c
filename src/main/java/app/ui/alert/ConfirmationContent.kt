/*
 * Holds every argument of ConfirmationDialogs.confirmationDialog, including the optional secondary
 * and tertiary texts and both click callbacks, and replays the call when invoked with a Composer.
 * The Int parameter is ignored: changedFlags is passed with its lowest bit set through
 * updateChangedFlags, and defaultFlags goes through as stored.
 */
package app.ui.alert

import app.dialog.ConfirmationDialogs
import app.runtime.Composer
import app.runtime.ComposerHelpers
import app.ui.Modifier

class ConfirmationContent(
    val heading: String,
    val bodyText: String,
    val primaryButtonText: String,
    val modifier: Modifier?,
    val color: Long,
    val secondaryText: String?,
    val tertiaryText: String?,
    val imageDescription: String?,
    val onPrimaryClick: Function0<Unit>?,
    val onSecondaryClick: Function0<Unit>?,
    val changedFlags: Int, val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        ConfirmationDialogs.confirmationDialog(heading, bodyText, primaryButtonText, modifier, color, secondaryText,
            tertiaryText, imageDescription, onPrimaryClick, onSecondaryClick, composer,
            ComposerHelpers.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
