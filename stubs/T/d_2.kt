// Stand-in for the build's outlined string-concatenation helpers under their machine name.
package T

object d_2 {
    @JvmStatic
    fun w(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
    }

    @JvmStatic
    fun q(sb: StringBuilder, a: String?, b: String?): String {
        sb.append(a); sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    fun k(a: String?, b: Int, c: String?): String = a + b + c

    @JvmStatic
    fun m(a: String?, b: Any?): String = a + b

    /** the int, then the string, appended; the whole returned */
    @JvmStatic
    fun j(a: Int, b: String?, sb: StringBuilder): String {
        sb.append(a); sb.append(b)
        return sb.toString()
    }
}
