/*
 * Executor whose behaviour depends on mode: 0 runs each task immediately on the calling thread,
 * and any other value hands it to the executor at n.a_2.X().b.c.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final int mode;

    public ModeExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                n.a_2.X().b.c.execute(runnable);
                return;
        }
    }
}
