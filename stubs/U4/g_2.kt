// Stand-in for Play services' GooglePlayServicesNotAvailableException under its machine name: its error code (o).
package U4

class g_2(@JvmField val o: Int) : Exception()
