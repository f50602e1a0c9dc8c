// Stand-in for Compose UI's text Locale under its machine name: a platform locale.
package T0

class a_2(@JvmField val a: java.util.Locale)
