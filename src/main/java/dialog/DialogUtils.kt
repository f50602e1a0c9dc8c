package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment that shows the dialog it was made with, so the fragment manager keeps it.
 */
class DialogUtils : DialogFragment() {
    private var wrapped: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated (rotation, a restored process) without the dialog it was made with, it shows nothing.
        if (wrapped == null) showsDialog = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        wrapped ?: super.onCreateDialog(savedInstanceState)

    companion object {
        @JvmStatic
        fun newInstance(dialog: Dialog): DialogUtils = DialogUtils().apply { wrapped = dialog }

        @JvmStatic
        fun wrap(dialog: Dialog): DialogUtils = newInstance(dialog)
    }
}
