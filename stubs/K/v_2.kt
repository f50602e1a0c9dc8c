// Stand-in for Compose runtime-saveable's Saver(save, restore) under its machine name: the two blocks, kept as data.
package K

class v_2(@JvmField val save: Function2<*, *, *>, @JvmField val restore: Function1<*, *>)
