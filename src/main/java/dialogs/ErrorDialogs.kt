/*
 * Shows an error dialog whose OK button only closes it, wrapped in a DialogUtils fragment so that
 * the fragment manager keeps it.
 */
package dialogs

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dialog.DialogUtils

/**
 * Error dialogs with a title, a message and an OK button.
 */
object ErrorDialogs {
    @JvmStatic
    fun showMessage(activity: AppCompatActivity, titleId: Int, messageId: Int) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(titleId)
            .setMessage(messageId)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        // Shown with no tag; once recreated, the fragment shows nothing.
        DialogUtils.newInstance(dialog).show(activity.supportFragmentManager, null)
    }

    /**
     * Same as showMessage, with both resources taken from titleMessage.
     */
    @JvmStatic
    fun showTitleMessage(activity: AppCompatActivity, titleMessage: TitleMessage) =
        showMessage(activity, titleMessage.title, titleMessage.message)
}
