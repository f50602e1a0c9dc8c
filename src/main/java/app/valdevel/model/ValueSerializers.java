package app.valdevel.model;

public final class ValueSerializers {
    public ValueSerializers() {
    }

    /**
     * Every call returns the same shared FireInfoItemSerializer.INSTANCE.
     */
    public final g9.b_2 serializer() {
        return FireInfoItemSerializer.INSTANCE;
    }
}
