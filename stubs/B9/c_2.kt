// Stand-in for Compose UI's InternalPointerEvent under its machine name: the pointer changes by pointer id.
package B9

class c_2(
    /** changes */
    @JvmField val q: Any?,
)
