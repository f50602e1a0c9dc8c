package app.effects

/** Callback that accepts a boolean and does nothing with it. */
object IgnoreBooleanCallback : Function1<Boolean, Unit> {
    /**
     * Fits where a Boolean callback is required but its value is not needed.
     */
    override fun invoke(value: Boolean) {
        return
    }
}
