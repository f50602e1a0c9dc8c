// Stand-in for the Observer adapter of a one-argument lambda under its machine name (lifecycle's Observer is app.lifecycle.ChangeListener here).
package e3

class k0_2(private val callback: Function1<*, *>) : L1.H_2 {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (callback as Function1<Any?, Any?>).invoke(value)
    }
}
