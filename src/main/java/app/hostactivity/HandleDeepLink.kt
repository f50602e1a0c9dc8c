/*
 * Wraps a deep-link Uri as a MainEvent for eventFlow.
 */
package app.hostactivity

import android.net.Uri

public data class HandleDeepLink(var uri: Uri) :
    MainEvent
