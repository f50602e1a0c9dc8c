// Stand-in for Compose foundation's Selection under its machine name: its start and end anchors and whether the handles crossed.
package M

data class n_2(@JvmField val a: m_2, @JvmField val b: m_2, @JvmField val c: Boolean)
