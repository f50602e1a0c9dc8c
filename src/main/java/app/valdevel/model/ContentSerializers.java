package app.valdevel.model;

public final class ContentSerializers {
    public ContentSerializers() {
    }

    /**
     * Every call returns the same shared ForecastSerializer.INSTANCE.
     */
    public final g9.b_2 serializer() {
        return ForecastSerializer.INSTANCE;
    }
}
