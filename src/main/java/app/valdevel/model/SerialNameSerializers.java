package app.valdevel.model;

public final class SerialNameSerializers {
    public SerialNameSerializers() {
    }

    /**
     * Every call returns the same shared ValdeVelRatingResponseSerializer.INSTANCE.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ValdeVelRatingResponseSerializer.INSTANCE;
    }
}
