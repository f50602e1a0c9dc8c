// Stand-in for the restore block of Compose foundation's LazySaveableStateHolder saver under its machine name (kind 1): a holder over the parent registry.
package D

class a0_2(private val parent: c0.j_2?, private val kind: Int) : Function1<Any?, c0_2> {
    override fun invoke(saved: Any?): c0_2 = when (kind) {
        1 -> c0_2(parent)
        else -> throw UnsupportedOperationException("restore lambda $kind is not stood in")
    }
}
