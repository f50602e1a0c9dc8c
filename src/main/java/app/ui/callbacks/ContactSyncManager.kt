package app.ui.callbacks

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The important-contacts screen's view model. */
class ContactSyncManager : ViewModel() {
    /** The commands that the screen's collector carries out, one by one. */
    val commands = MutableSharedFlow<DialCommand>()
}
