/*
 * Accessor that hands out the shared FireInfoItemSerializer singleton on every call.
 */
package app.valdevel.model;

public final class ValueSerializers {
    public ValueSerializers() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return FireInfoItemSerializer.INSTANCE;
    }
}
