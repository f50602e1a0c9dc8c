// Stand-in for Compose runtime's MutableVector: a growable array read through its content and size (o and q under the machine names that the files use).
package androidx.compose.runtime.collection

class MutableVector<T>() {
    /** content: the elements, then unused slots */
    @JvmField
    var o: Array<Any?> = arrayOfNulls(16)

    /** size */
    @JvmField
    var q = 0

    /** add */
    fun b(element: T): Boolean {
        if (q == o.size) {
            o = o.copyOf(q * 2)
        }
        o[q++] = element
        return true
    }

    fun removeAt(index: Int) {
        System.arraycopy(o, index + 1, o, index, q - index - 1)
        o[--q] = null
    }

    fun clear() {
        o.fill(null, 0, q)
        q = 0
    }

    // ---- the constructor and members under their real names, as app/ui/util2 uses them
    constructor(content: Array<T?>, size: Int) : this() {
        @Suppress("UNCHECKED_CAST")
        o = content as Array<Any?>
        q = size
    }

    val size: Int get() = q

    fun add(element: T): Boolean = b(element)

    fun isEmpty(): Boolean = q == 0
}
