/*
 * Exposes a CoroutineContext as a closeable CoroutineScope; close cancels the context's Job, and
 * does nothing if the context has no Job.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

public class ContextScope public constructor(coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    public val context: CoroutineContext = coroutineContext

    public override val coroutineContext: CoroutineContext
        get() = context

    public override fun close() {
        context.cancel(cause = null)
    }
}
