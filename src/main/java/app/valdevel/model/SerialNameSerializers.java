package app.valdevel.model;

public final class SerialNameSerializers {
    public SerialNameSerializers() {
    }

    /**
     * Every call returns the same shared ValdeVelRatingResponseSerializer.INSTANCE.
     */
    public final g9.b_2 serializer() {
        return ValdeVelRatingResponseSerializer.INSTANCE;
    }
}
