// Stand-in for androidx lifecycle's SavedStateHandle (lifecycle-viewmodel-savedstate, whose Android parts are not served here) under its machine name: the values by key (a) and the live values made for keys (c).
package L1

class V_2 {
    /** regular: the values by key */
    @JvmField
    val a: MutableMap<String, Any?> = LinkedHashMap()

    /** liveDatas: the live value made for each key */
    @JvmField
    val c: MutableMap<String, Any?> = LinkedHashMap()

    /** set, as the search files call it (the value, then its key): the live value of the key hears it too */
    fun set(value: Any?, key: String) {
        val live = c[key]
        if (live is G_2) live.setValue(value) else a[key] = value
    }

    /** get, as the Kotlin files call it by androidx's name: the value of the key (its live value's, if one was made) */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? {
        val live = c[key]
        return (if (live is G_2) live.value else a[key]) as T?
    }

    /** set(key, value), as the Kotlin files call it by androidx's name */
    operator fun <T> set(key: String, value: T?) = set(value as Any?, key)
}
