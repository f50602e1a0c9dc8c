/*
 * Logs the important-contacts analytics event, then suspends the caller until a ContactImportBlock
 * finishes on the manager's dispatcher.
 */
package app.ui.callbacks

import android.content.Context
import app.analytics.AnalyticsEvent
import app.model.ContactsRequest
import kotlinx.coroutines.withContext

suspend fun ContactSyncManager.importantContactsTask(context: Context, request: ContactsRequest) {
    // Logged before the import starts, so the event is recorded even when the import throws.
    analytics.logEvent(AnalyticsEvent.IMPORTANT_CONTACTS)
    // The import itself runs on the manager's dispatcher
    withContext(dispatcher, ContactImportBlock(context, request))
}
