// Stand-in for maps-compose's ComposeMapColorScheme under its machine name: the map colour scheme's number (o).
package d7

class o_2(@JvmField val o: Int)
