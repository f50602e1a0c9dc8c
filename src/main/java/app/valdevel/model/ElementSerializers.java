package app.valdevel.model;

public final class ElementSerializers {
    public ElementSerializers() {
    }

    /**
     * Every call returns the same shared AreaSerializer.INSTANCE.
     */
    public final g9.b_2 serializer() {
        return AreaSerializer.INSTANCE;
    }
}
