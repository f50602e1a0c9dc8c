package app.ui.alert

import app.lifecycle.ChangeListener
import app.calmero.lambdas.ScreenCallbacks
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps ScreenCallbacks as a ChangeListener, so adding and removing a listener match by the
 * wrapped function, not by adapter identity.
 */
class ChangeListenerAdapter(val function: ScreenCallbacks) : ChangeListener,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function1<*, *> = function

    /**
     * Determines if this object is equal to [other].
     *
     * @param other the other object
     * @return `true` if the objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Equal to any adapter-backed ChangeListener whose delegate equals this function. hashCode
        // agrees because it hashes the same function.
        return other is ChangeListener && other is FunctionAdapter && function == other.functionDelegate
    }

    /**
     * Returns a hash code for this object.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    /**
     * Called when the value changes.
     *
     * @param value the new value.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
