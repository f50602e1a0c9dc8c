// Stand-in for androidx.collection's LruCache (as Compose UI's font cache makes it, 16 entries) under its machine name, on the framework's LruCache.
package Q0

import android.util.LruCache

class b_2 : LruCache<Any, Any>(16) {
    /** get */
    fun a(key: Any): Any? = get(key)

    /** put */
    fun b(key: Any, value: Any): Any? = put(key, value)
}
