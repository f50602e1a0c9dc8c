/*
 * Ignores its context and always returns a new empty list.
 */
package app.datastore

import android.content.Context

object EmptyContextListFunction : Function1<Context, List<Any>> {
    override fun invoke(context: Context) = emptyList<Any>()
}
