// Stand-in for Compose UI's LayoutCoordinates under its machine name; no member of it is called.
package B0

interface q_2
