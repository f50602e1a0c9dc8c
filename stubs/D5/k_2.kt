// Stand-in for a merged library class (one class, told apart by index) under its machine name, kept by the location holder (kind 16); no member of it is called.
package D5

class k_2(@JvmField val index: Int)
