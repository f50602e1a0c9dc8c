// Stand-in for Compose's SaveableStateRegistry under its machine name: the value providers by key.
package c0

class k_2 {
    /** valueProviders */
    @JvmField
    val c: MutableMap<String?, MutableList<Any?>> = LinkedHashMap()
}
