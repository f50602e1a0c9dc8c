// Stand-in for a merged Compose UI lambda class (one class, told apart by index) under its machine name: index 25 is the draw transform of a draw context.
package app.codec

class o_2(@JvmField val target: Any?, @JvmField val index: Int)
