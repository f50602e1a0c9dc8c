// Stand-in for Hilt's ApplicationComponentManager under its machine name: makes the application's component once, from its supplier, and holds it.
package i7

class f_2(private val componentCreator: ComponentSupplier) : k7.b_2 {
    /** Hilt's ComponentSupplier: makes the component. */
    fun interface ComponentSupplier {
        fun get(): Any
    }

    private val component by lazy { componentCreator.get() }

    /** generatedComponent() */
    override fun a(): Any = component
}
