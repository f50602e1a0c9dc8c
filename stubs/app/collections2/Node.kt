// Stand-in for a node of kotlinx.collections.immutable's persistent vector under another name: the buffer of elements that an iterator walks; EMPTY holds none.
package app.collections2

internal class Node(@JvmField val buffer: Array<Any?>) {
    companion object {
        @JvmField
        val EMPTY = Node(arrayOf())
    }
}
