package app.help;

import L1.e0_2;

import Y8.X_2;
import Y8.Y_2;
import Y8.m0_2;

import app.telemetry.TelemetryAdapter;

public final class HelpViewModel extends e0_2 {
    public final TelemetryAdapter source;
    /**
     * state starts as null until something sets a value.
     */
    public final m0_2 state = Y_2.c(null);
    public final X_2 events = Y_2.b(0, 0, null, 7);

    public HelpViewModel(TelemetryAdapter source) {
        this.source = source;
    }

    /** The analytics adapter, under the name that the More screen's callers read. */
    public final TelemetryAdapter getTracker() {
        return source;
    }

    /** The state, under the name that the More screen's callers read: the tab shown, null for the menu. */
    @SuppressWarnings("unchecked")
    public final m0_2<HelpScreenTab> getSelectedTab() {
        return (m0_2<HelpScreenTab>) state;
    }
}
