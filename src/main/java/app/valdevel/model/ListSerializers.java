package app.valdevel.model;

public final class ListSerializers {
    public ListSerializers() {
    }

    /**
     * Every call returns the same shared ForecastPeriodSerializer.INSTANCE.
     */
    public final g9.b_2 serializer() {
        return ForecastPeriodSerializer.INSTANCE;
    }
}
