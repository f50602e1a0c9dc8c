// Stand-in for AppCompat's AlertDialog on the framework's android.app.AlertDialog; the builder's p, h, l, j, i and a are setTitle, setMessage, setPositiveButton, setNegativeButton (text and resource) and create under their machine names.
package androidx.appcompat.app

import android.content.Context
import android.content.DialogInterface

/**
 * Unlike AppCompat, where AlertDialog extends AppCompatDialog and Builder applies an alert-dialog
 * theme, this stub extends the framework dialog on the plain context, and Builder records each
 * setter as a step that create replays in call order.
 */
open class AlertDialog(context: Context) : android.app.AlertDialog(context) {

    class Builder(private val context: Context) {
        private val steps = ArrayList<(AlertDialog) -> Unit>()

        private fun step(block: (AlertDialog) -> Unit): Builder = apply { steps += block }

        fun setTitle(titleId: Int): Builder = p(context.getText(titleId))

        fun p(title: CharSequence?): Builder = step { it.setTitle(title) }

        fun setMessage(messageId: Int): Builder = h(context.getText(messageId))

        fun h(message: CharSequence?): Builder = step { it.setMessage(message) }

        fun setMessage(message: CharSequence?): Builder = h(message)

        fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder =
            step { it.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(textId), listener) }

        fun l(textId: Int, listener: DialogInterface.OnClickListener?): Builder = setPositiveButton(textId, listener)

        fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder =
            j(context.getText(textId), listener)

        fun j(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder =
            step { it.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener) }

        fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder =
            step { it.setButton(DialogInterface.BUTTON_POSITIVE, text, listener) }

        /** setNegativeButton with a string resource, under its machine name. */
        fun i(textId: Int, listener: DialogInterface.OnClickListener?): Builder = setNegativeButton(textId, listener)

        fun setCancelable(cancelable: Boolean): Builder = step { it.setCancelable(cancelable) }

        fun setView(view: android.view.View?): Builder = step { it.setView(view) }

        fun create(): AlertDialog = AlertDialog(context).also { dialog -> steps.forEach { it(dialog) } }

        fun a(): AlertDialog = create()
    }
}
