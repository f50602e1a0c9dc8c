/*
 * Iterator base over an array: reset sets the buffer, the end size and the start index, and
 * hasNext stays true while index is below size.
 */
package app.collections2

internal abstract class ArrayIterator<T> : Iterator<T> {
    @JvmField
    internal var buffer: Array<Any?> = Node.EMPTY.buffer
    @JvmField
    internal var size = 0
    @JvmField
    internal var index = 0

    internal fun reset(buffer: Array<Any?>, size: Int, index: Int) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    final override fun hasNext(): Boolean = index < size
}
