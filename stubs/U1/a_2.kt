// Stand-in for the build's outlined StringBuilder helpers that R8 placed in U1.a_2.
package U1

object a_2 {
    /** a + b + c + d */
    @JvmStatic
    fun f(a: String?, b: Int, c: String?, d: Int): String = StringBuilder().append(a).append(b).append(c).append(d).toString()

    /** a StringBuilder holding a + b + c + d + e */
    @JvmStatic
    fun i(a: String?, b: Int, c: String?, d: Int, e: String?): StringBuilder = StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
