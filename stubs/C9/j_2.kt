// Stand-in for ThreeTen's Month under its machine name: of (o) gives java.time's Month.
package C9

object j_2 {
    /** Month.of(month) */
    @JvmStatic
    fun o(month: Int): java.time.Month = java.time.Month.of(month)
}
