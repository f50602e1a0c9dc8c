// Stand-in for Compose foundation's LazyListBeyondBoundsState under its machine name: the list state it reads, kept as data.
package C

class f_2(@JvmField val state: E_2, @JvmField val beyondBoundsItemCount: Int) : D.t_2
