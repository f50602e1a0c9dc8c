// Stand-in for Compose foundation's LazyLayoutSemanticState of a lazy list under its machine name: the list state it reads, kept as data.
package C

class d_2(@JvmField val state: E_2) : D.V_2
