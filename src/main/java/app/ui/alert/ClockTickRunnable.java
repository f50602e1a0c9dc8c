/*
 * Runs a once-per-second clock: each run reads the current time in milliseconds, passes it to the
 * sink, and posts itself back on the same Handler 1000 ms later. Both kind values behave the same
 * way.
 */
package app.ui.alert;

import android.os.Handler;
import time.Timestamp;
import compose.ClockSink;

public final class ClockTickRunnable implements Runnable {
    public final int kind;
    public final Handler handler;
    public final ClockSink sink;

    public ClockTickRunnable(Handler handler, ClockSink sink, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.sink = sink;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                long t = Timestamp.now().millis();
                this.sink.onTick(t);
                // Reposting this runnable keeps the loop going indefinitely; it stops only if the
                // pending callback is removed from the handler.
                this.handler.postDelayed(this, 1000L);
                return;
            default:
                long t2 = Timestamp.now().millis();
                this.sink.onTick(t2);
                this.handler.postDelayed(this, 1000L);
                return;
        }
    }
}
