// Stand-in for Compose UI's AsyncTypefaceCache.AsyncTypefaceResult under its machine name: a loaded typeface, or null for a font that failed to load.
package R0

class i_2(@JvmField val a: Any?)
