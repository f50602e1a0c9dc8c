// Stand-in for Compose UI's Dialog: its content as a linear layout in the activity's views (no window of its own).
package androidx.compose.ui.window

import android.view.Window
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLayout
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true
)

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    emitLayout(true, Modifier.semantics { contentDescription = "Dialog" }, content = content)
}

/** The view that holds a dialog's content, which gives the dialog's own window. */
interface DialogWindowProvider {
    val window: Window
}
