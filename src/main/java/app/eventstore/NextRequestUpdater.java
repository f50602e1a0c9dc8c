/*
 * Upserts the next-request time for one transport context: an update keyed by backend name and
 * derived priority, then an insert when no row matched.
 */
package app.eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import F4.TransportContext;

public final class NextRequestUpdater implements DatabaseTransaction {
    public final long nextRequestMs;
    public final TransportContext transportContext;

    public NextRequestUpdater(long nextRequestMs, TransportContext transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object object) {
        SQLiteDatabase database = (SQLiteDatabase)object;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(this.nextRequestMs));
        long rows = (long)database.update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{this.transportContext.a, String.valueOf(P4.a_2.a(this.transportContext.c))});
        // No existing row for this backend and priority: insert one instead.
        if(rows < 1L) {
            // The same ContentValues still holds next_request_ms, so the inserted row carries the
            // time along with its two key columns.
            values.put("backend_name", this.transportContext.a);
            values.put("priority", Integer.valueOf(P4.a_2.a(this.transportContext.c)));
            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}
