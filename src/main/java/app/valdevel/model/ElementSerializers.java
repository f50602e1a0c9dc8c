/*
 * Accessor that hands out the shared AreaSerializer singleton on every call.
 */
package app.valdevel.model;

public final class ElementSerializers {
    public ElementSerializers() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return AreaSerializer.INSTANCE;
    }
}
