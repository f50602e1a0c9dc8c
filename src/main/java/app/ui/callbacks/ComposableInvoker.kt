/*
 * Turns stored arguments into a (composer, changed) function that forwards them to
 * AppHelpers.renderImportantContacts.
 */
package app.ui.callbacks

import T.f_2
import T.r_2
import app.helpers.AppHelpers

class ComposableInvoker(
    val host: ContactSyncManager,
    val onCloseClicked: () -> Unit,
    val flag: Boolean,
    val mask: Int,
    val extra: Int
) : (r_2, Int) -> Unit {
    override fun invoke(composer: r_2, changed: Int) {
        val onClose = onCloseClicked
        // The lowest bit of mask is set before the f_2.J call, so a mask of 6 becomes 7. The
        // incoming changed value is ignored.
        val changedFlags = f_2.J(mask or 1)
        AppHelpers.renderImportantContacts(host, onClose, flag, composer, changedFlags, extra)
    }
}
