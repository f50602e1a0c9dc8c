// Stand-in for androidx.collection's SimpleArrayMap under its machine name: keys kept sorted by hash, with keys and values side by side in one array.
package Q0

class c_2 {
    /** hashes */
    @JvmField
    var a: IntArray = a_2.a

    /** array: key at 2i, value at 2i + 1 */
    @JvmField
    var b: Array<Any?> = a_2.b

    /** size */
    @JvmField
    var c = 0

    /** get */
    fun a(key: Any?): Any? {
        val index = indexOf(key)
        return if (index >= 0) b[(index shl 1) + 1] else null
    }

    /** put */
    fun d(key: Any?, value: Any?): Any? {
        val hash = key?.hashCode() ?: 0
        var index = indexOf(key)
        if (index >= 0) {
            val slot = (index shl 1) + 1
            val old = b[slot]
            b[slot] = value
            return old
        }
        index = index.inv()
        if (c >= a.size) {
            val n = if (c >= 8) c + (c shr 1) else if (c >= 4) 8 else 4
            a = a.copyOf(n)
            b = b.copyOf(n shl 1)
        }
        if (index < c) {
            System.arraycopy(a, index, a, index + 1, c - index)
            System.arraycopy(b, index shl 1, b, (index + 1) shl 1, (c - index) shl 1)
        }
        a[index] = hash
        b[index shl 1] = key
        b[(index shl 1) + 1] = value
        c++
        return null
    }

    /** The key's index, or the bitwise inverse of where it would go. */
    private fun indexOf(key: Any?): Int {
        val hash = key?.hashCode() ?: 0
        if (c == 0) return 0.inv()
        val index = java.util.Arrays.binarySearch(a, 0, c, hash)
        if (index < 0) return index
        if (key == b[index shl 1]) return index
        var end = index + 1
        while (end < c && a[end] == hash) {
            if (key == b[end shl 1]) return end
            end++
        }
        var i = index - 1
        while (i >= 0 && a[i] == hash) {
            if (key == b[i shl 1]) return i
            i--
        }
        return end.inv()
    }
}
