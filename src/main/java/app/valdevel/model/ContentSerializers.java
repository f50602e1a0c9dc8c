/*
 * Accessor that hands out the shared ForecastSerializer singleton on every call.
 */
package app.valdevel.model;

public final class ContentSerializers {
    public ContentSerializers() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ForecastSerializer.INSTANCE;
    }
}
