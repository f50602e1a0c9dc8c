// Stand-in for the Maps SDK class whose instance the maps initializer caches under its machine name; it holds nothing here.
package r0

class f_2
