// Stand-in for androidx lifecycle's SavedStateHandle (lifecycle-viewmodel-savedstate, whose Android parts are not served here) under its machine name: the values by key (a) and the live values made for keys (c).
package L1

class V_2 {
    /** regular: the values by key */
    @JvmField
    val a: MutableMap<String, Any?> = LinkedHashMap()

    /** liveDatas: the live value made for each key */
    @JvmField
    val c: MutableMap<String, Any?> = LinkedHashMap()

    constructor()

    /** A handle that starts with [initialState], as SavedStateHandle(initialState) does. */
    constructor(initialState: Map<String, Any?>) {
        a.putAll(initialState)
    }

    /** get: the value of [key], as the view models read their route arguments. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = a[key] as T?

    /** set(key, value): the live value of the key hears it too. */
    operator fun <T> set(key: String, value: T?) {
        val live = c[key]
        if (live is G_2) live.setValue(value) else a[key] = value
    }

    /** remove(key): takes the key's value out and hands it back. */
    @Suppress("UNCHECKED_CAST")
    fun <T> remove(key: String): T? = a.remove(key) as T?

    /** get: the value kept for the key */
    @Suppress("UNCHECKED_CAST")
    fun <T> b(key: String): T? = a[key] as T?
}
