// Stand-in for Compose foundation's SelectableInfo under its machine name: a selectable's id (a), its raw start (b), end (c) and previous (d) handle offsets and its text layout (e); b(offset) is the anchor at an offset.
package M

class l_2(
    @JvmField val a: Long,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Any?
) {
    /** anchorForOffset */
    fun b(offset: Int): m_2 = m_2((e as M0.G_2).a(offset), offset, a)
}
