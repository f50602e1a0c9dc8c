/*
 * Builds a dial intent from the request's number as a tel: URI and starts it from the given
 * context, doing nothing if no app can take it.
 */
package app.ui.callbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.model.ContactsRequest
import kotlinx.coroutines.CoroutineScope

/** Opens the dialler with the requested number filled in. */
class ContactImportBlock(private val context: Context, private val request: ContactsRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", request.number, null))
        // Needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No dialer on this device.
        }
    }
}
