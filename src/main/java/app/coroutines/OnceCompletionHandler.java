/*
 * Wraps an s0_2 so that repeated b(cause) calls reach it at most once.
 */
package app.coroutines;

import V8.s0_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCompletionHandler extends JobBase {
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final s0_2 handler;

    public OnceCompletionHandler(s0_2 handler) {
        this.handler = handler;
    }

    // Forwards the cause to the handler only on the first call.
    @Override
    public final void b(Throwable cause) {
        // compareAndSet lets only one caller flip the flag from 0 to 1, even when calls are
        // concurrent; every later call sees 1 and does nothing.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.b(cause);
        }
    }
}
