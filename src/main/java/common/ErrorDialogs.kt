package common

import androidx.appcompat.app.AppCompatActivity

/**
 * The older main screen's error dialogs: those of dialogs.ErrorDialogs.
 */
object ErrorDialogs {
    @JvmStatic
    fun show(activity: AppCompatActivity, titleId: Int, messageId: Int) =
        dialogs.ErrorDialogs.showMessage(activity, titleId, messageId)
}
