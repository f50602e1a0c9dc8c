package L0

import androidx.appcompat.app.AppCompatActivity

/**
 * The watch-zone list's error dialogs: those of dialogs.ErrorDialogs.
 */
object ErrorDialogs {
    @JvmStatic
    fun show(activity: AppCompatActivity, titleMessage: TitleMessage) =
        dialogs.ErrorDialogs.showMessage(activity, titleMessage.title, titleMessage.message)
}
