// Stand-in for Compose UI's text LocaleList under its machine name: a list of locales.
package T0

class b_2(@JvmField val a: List<a_2>)
