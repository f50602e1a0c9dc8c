/*
 * Subclass of F0_2 that first runs P(deferredResult) and then computes one flag from the chain of
 * jobs reachable through its state, keeping it in childrenCompleted. H() returns that flag, I()
 * always returns true, and completeWithUnit hands Unit to S and returns S's result.
 */
package app.coroutines;

import V8.F0_2;
import V8.n_2;
import V8.o_2;
import V8.r_2;
import V8.w0_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

public class CompletableScope extends F0_2 implements r_2 {
    public final boolean childrenCompleted;

    public CompletableScope(w0_2 deferredResult) {
        super(true);
        boolean result = true;
        P(deferredResult);
        // The state is read through the shared F0_2.p updater only after P has run, so the walk
        // starts from whatever P left there.
        AtomicReferenceFieldUpdater stateUpdater = F0_2.p;
        n_2 state = (n_2) stateUpdater.get(this);
        o_2 handle = state instanceof o_2 ? (o_2) state : null;
        if (handle != null) {
            // Walk up the chain of jobs; the result is true as soon as one of them returns true from H().
            F0_2 job = handle.k();
            while (true) {
                if (job.H()) {
                    this.childrenCompleted = result;
                    return;
                }
                n_2 jobState = (n_2) stateUpdater.get(job);
                o_2 jobHandle = jobState instanceof o_2 ? (o_2) jobState : null;
                if (jobHandle == null) {
                    break;
                } else {
                    job = jobHandle.k();
                }
            }
        }
        // Reached when the state holds no o_2, or when the walk ends at a job whose state is not
        // an o_2 without any H() returning true.
        result = false;
        this.childrenCompleted = result;
    }

    @Override
    public final boolean H() {
        return this.childrenCompleted;
    }

    @Override
    public final boolean I() {
        return true;
    }

    public final boolean completeWithUnit() {
        return S(Unit.INSTANCE);
    }
}
