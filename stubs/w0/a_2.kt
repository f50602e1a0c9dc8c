// Stand-in for Compose UI's NestedScrollConnection under its machine name; no member of it is called (nothing is scrolled here).
package w0

interface a_2
