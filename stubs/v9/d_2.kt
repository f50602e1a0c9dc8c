// Stand-in for xmlutil's CompactFragment under its machine name.
package v9

typealias d_2 = nl.adaptivity.xmlutil.util.CompactFragment
