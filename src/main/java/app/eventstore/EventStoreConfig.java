/*
 * Immutable settings bundle for the event store, with a shared DEFAULT instance; equality, hashing
 * and text output each cover the same five fields.
 */
package app.eventstore;

public final class EventStoreConfig {
    /**
     * Arguments follow the constructor order, not the field order: storage limit 10485760 bytes
     * (10 MiB), batch size 200, timeout 10000 ms, clean-up age 604800000, per-row blob limit 81920
     * bytes.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long maxStorageSizeInBytes;

    /**
     * Takes the storage limit first and the per-row blob limit last, so positional literals must
     * match this order rather than the field declarations.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof EventStoreConfig) {
            // Equal only when all five fields match; objects of any other class never compare
            // equal.
            return this.maxStorageSizeInBytes == ((EventStoreConfig)other).maxStorageSizeInBytes && this.loadBatchSize == ((EventStoreConfig)other).loadBatchSize && this.criticalSectionEnterTimeoutMs == ((EventStoreConfig)other).criticalSectionEnterTimeoutMs && this.eventCleanUpAge == ((EventStoreConfig)other).eventCleanUpAge && this.maxBlobByteSizePerRow == ((EventStoreConfig)other).maxBlobByteSizePerRow ? true : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long maxSize = this.maxStorageSizeInBytes;
        // Folds the 64-bit storage limit into an int by XORing its high and low halves, then mixes
        // in each int field by XOR followed by a multiply with one shared constant.
        int hash = (((((int)(maxSize ^ maxSize >>> 0x20)) ^ 0xF4243) * 0xF4243 ^ this.loadBatchSize) * 0xF4243 ^ this.criticalSectionEnterTimeoutMs) * 0xF4243;
        // The clean-up age is folded the same way before mixing, and the blob limit is XORed in
        // last with no multiply.
        return this.maxBlobByteSizePerRow ^ (hash ^ (int)(this.eventCleanUpAge >>> 0x20 ^ this.eventCleanUpAge)) * 0xF4243;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        return T.d_2.j(this.maxBlobByteSizePerRow, "}", builder);
    }
}
