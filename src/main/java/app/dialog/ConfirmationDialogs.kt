package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

object ConfirmationDialogs {
    /**
     * A dialog: the leading text, the heading, the subheading and the body, a button of [primaryButtonText] that runs
     * [onPositiveButtonClicked] and, when given, a button of [negativeButtonText] that runs [onNegativeButtonClicked], which
     * dismissing the dialog runs too. Its restart lambda (app/ui/alert/ConfirmationContent) calls it. The colour is not drawn here.
     */
    @Composable
    @JvmStatic
    fun confirmationDialog(
        heading: String, bodyText: String, primaryButtonText: String, modifier: Modifier?, color: Long, leadingText: String?,
        subheadingText: String?, negativeButtonText: String?, onNegativeButtonClicked: (() -> Unit)?, onPositiveButtonClicked: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        Dialog(onDismissRequest = { onNegativeButtonClicked?.invoke() }) {
            Column(modifier ?: Modifier) {
                if (leadingText != null) Text(leadingText)
                Text(heading)
                if (subheadingText != null) Text(subheadingText)
                Text(bodyText)
                Button(onClick = { onPositiveButtonClicked?.invoke() }) { Text(primaryButtonText) }
                if (negativeButtonText != null) {
                    TextButton(onClick = { onNegativeButtonClicked?.invoke() }) { Text(negativeButtonText) }
                }
            }
        }
    }
}
