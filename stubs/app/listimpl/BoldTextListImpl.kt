// Stand-in for kotlinx.collections.immutable's SmallPersistentVector under the name app.listimpl.BoldTextListImpl that the search files use: its EMPTY list.
package app.listimpl

object BoldTextListImpl {
    /** SmallPersistentVector.EMPTY */
    @JvmField
    val EMPTY: app.list.BoldTextList = object : app.list.BoldTextList, List<Any?> by emptyList() {
        override fun toString() = "[]"
    }
}
