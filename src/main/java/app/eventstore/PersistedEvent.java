/*
 * Immutable record pairing a stored event's row id with its transport context and event payload,
 * with value-based equality, hashing and text over all three.
 */
package app.eventstore;

import F4.TransportContext;
import F4.i_2;

public final class PersistedEvent {
    public final i_2 event;
    public final long eventId;
    public final TransportContext transportContext;

    public PersistedEvent(long eventId, TransportContext transportContext, i_2 event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof PersistedEvent) {
            // Compares the id numerically and the other two fields with equals, so both fields
            // must be non-null.
            return this.eventId == ((PersistedEvent)other).eventId && this.transportContext.equals(((PersistedEvent)other).transportContext) && this.event.equals(((PersistedEvent)other).event) ? true : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.eventId;
        // Folds the 64-bit id into an int by XORing its halves, then mixes in both field hashes by
        // XOR and multiply.
        return ((((int)(id ^ id >>> 0x20)) ^ 0xF4243) * 0xF4243 ^ this.transportContext.hashCode()) * 0xF4243 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
