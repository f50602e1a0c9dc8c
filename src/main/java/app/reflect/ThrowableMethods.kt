/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, and stays null if the runtime
 * lacks it.
 */
package app.reflect

import java.lang.reflect.Method

object ThrowableMethods {
    @JvmField
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { method ->
        method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
