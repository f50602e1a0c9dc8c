/*
 * Runs a DialCommand as a coroutine body. DialNumber opens the dialer with the number filled in,
 * and ContactsRequest sets the shared state to true. Each invoke builds a fresh copy through
 * create, stores the command in value, then runs invokeSuspend once. The body never suspends and
 * always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.callbacks

import T.g0_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class DialSuspendLambda(
    val context: Context,
    val state: g0_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Set by create before invokeSuspend reads it. On an instance built directly, value stays null
     * and the cast in invokeSuspend fails.
     */
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val copy = DialSuspendLambda(context, state, completion as Continuation<Any?>)
        copy.value = value
        @Suppress("UNCHECKED_CAST")
        return copy as Continuation<Unit>
    }

    override fun invoke(command: Any?, completion: Any?): Any? {
        // A command that is not a DialCommand throws ClassCastException before any work is done.
        return (create(command as DialCommand, completion as Continuation<*>) as DialSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before the command is handled.
        result.getOrThrow()
        val command = this.value as DialCommand
        if (command is DialNumber) {
            val intent = Intent("android.intent.action.DIAL")
            // ACTION_DIAL only opens the dialer with the number filled in. The number is encoded
            // as the scheme-specific part of a "tel:" URI.
            intent.data = Uri.fromParts("tel", command.number, null)
            // The exception is caught so that a missing dialer does not fail the coroutine.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No dialer on this device.
            }
        } else if (command == ContactsRequest) {
            state.setValue(true)
        } else {
            // Any other DialCommand subtype ends in NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
