// Stand-in for Kotlin's collectionSizeOrDefault under the name that the files use.
package app.collections

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
