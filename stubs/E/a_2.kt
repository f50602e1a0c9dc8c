// Stand-in for Compose foundation's pager nested-scroll connection under its machine name: the pager state, kept as data (nothing is scrolled here).
package E

class a_2(@JvmField val state: e_2) : w0.a_2
