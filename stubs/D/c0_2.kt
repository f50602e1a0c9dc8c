// Stand-in for Compose foundation's LazySaveableStateHolder under its machine name: a registry of its own over the parent registry (a), kept as data (nothing is saved across a recreated activity here).
package D

class c0_2(@JvmField val a: c0.j_2?) : c0.j_2
