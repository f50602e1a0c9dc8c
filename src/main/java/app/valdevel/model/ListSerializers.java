/*
 * Accessor that hands out the shared ForecastPeriodSerializer singleton on every call.
 */
package app.valdevel.model;

public final class ListSerializers {
    public ListSerializers() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ForecastPeriodSerializer.INSTANCE;
    }
}
