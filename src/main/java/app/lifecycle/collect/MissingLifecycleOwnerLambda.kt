/*
 * Zero-argument factory that always throws IllegalStateException; the companion holds one shared
 * instance.
 */
package app.lifecycle.collect

class MissingLifecycleOwnerLambda : () -> Any? {

    override fun invoke(): Any? {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }

    companion object {
        @JvmField
        val instance = MissingLifecycleOwnerLambda()
    }
}
