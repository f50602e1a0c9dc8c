// Stand-in for a merged library class (one class, told apart by index) under its machine name: index 19 is a plain object that callers lock on.
package p6

class d_2(@JvmField val index: Int)
