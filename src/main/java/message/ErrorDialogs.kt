package message

import androidx.appcompat.app.AppCompatActivity
import dialogs.TitleMessage

/**
 * The zone preview's error dialogs: those of dialogs.ErrorDialogs.
 */
object ErrorDialogs {
    fun showError(activity: AppCompatActivity, message: TitleMessage) =
        dialogs.ErrorDialogs.showTitleMessage(activity, message)
}
