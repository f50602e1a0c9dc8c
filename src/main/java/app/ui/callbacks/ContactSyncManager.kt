package app.ui.callbacks

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.telemetry.TelemetryAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

/** The important-contacts screen's view model. */
class ContactSyncManager(val analytics: TelemetryAdapter) : ViewModel() {
    /** The commands that the screen's collector carries out, one by one. */
    val commands = MutableSharedFlow<DialCommand>()

    /** Where the dialler is started from. */
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    /** Logs the contact tapped, by the number or name shown. */
    fun trackServiceSelected(name: String) {
        analytics.logButtonTap(name, AnalyticsEvent.IMPORTANT_CONTACTS, emptyMap())
    }
}
