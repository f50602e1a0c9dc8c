/*
 * Collector-style callback that writes each received value into one target holder and reports
 * completion at once.
 */
package app.lifecycle.collect;

import T.u0_2;

import Y8.i_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ValueSetter implements i_2 {
    // Selects one of several merged variants; all of them store the value the same way.
    public final int variant;
    public final u0_2 target;

    public ValueSetter(u0_2 target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object e(Object value, Continuation continuation) {
        switch(this.variant) {
            case 0: {
                this.target.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                this.target.setValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                this.target.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                this.target.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
