// Stand-in for the library registry (renamed by the build) that app/dispatch/ChoiceEmitter asks: whether it accepts a message, and its current value.
package app.dispatch

interface SyncRegistry {
    fun accepts(message: Any?): Boolean

    fun current(): Any?
}
