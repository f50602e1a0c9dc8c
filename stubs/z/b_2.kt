// Stand-in for Compose foundation's SnapLayoutInfoProvider of a pager under its machine name: the state, the snap provider and the snap distance, kept as data.
package z

class b_2(@JvmField val state: E.e_2, @JvmField val provider: E.q_2, @JvmField val snapDistance: E.E_2)
