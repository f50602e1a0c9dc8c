package app.effects

import B.H0_2
import L1.p
import L1.v_2
import T.A0
import T.I0_2

/**
 * Shared callback: kind 0 adds the observer to its holder and returns a handle built from both;
 * any other kind records the close cause under the owner's lock and marks its state as shut down.
 */
class LifecycleEffectCallback(
    private val kind: Int,
    private val owner: Any,
    private val extra: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(error: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = owner as p
                val observer = extra as v_2
                holder.a(observer)
                return H0_2(14, holder, observer)
            }

            else -> {
                var closeError = error as Throwable?
                val stateOwner = owner as I0_2
                val lock = stateOwner.b
                val pending = extra as Throwable?
                synchronized(lock) {
                    // With no pending error, any close cause is dropped and d is set to null.
                    if (pending != null) {
                        if (closeError != null) {
                            // Cancellation is a normal way to close, so it is not attached to the
                            // pending error.
                            if (closeError is kotlinx.coroutines.CancellationException) {
                                closeError = null
                            }
                            if (closeError != null) {
                                // addSuppressed throws if closeError is the same object as
                                // pending.
                                pending.addSuppressed(closeError)
                            }
                        }
                    }
                    // d and the ShutDown state are written under the same lock.
                    stateOwner.d = pending
                    stateOwner.r.k(null, A0.ShutDown)
                }
                return Unit
            }
        }
    }
}
