/*
 * Holds a completion cause together with a handled flag that handledUpdater can change atomically.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletionState {
    /**
     * newUpdater needs the exact name of a volatile int field, so renaming _handled$volatile
     * breaks class initialization.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public CompletionState(boolean handled, Throwable cause) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }
}
