// Stand-in for Dagger's DoubleCheck under its machine name: a provider that builds its value once.
package l7

object a_2 {
    @JvmStatic
    fun a(delegate: c_2): c_2 = object : c_2 {
        private val value by lazy { delegate.get() }

        override fun get(): Any = value
    }
}
