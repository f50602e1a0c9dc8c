// Stand-in for Kotlin's Intrinsics under the old machine name f.y.d.k: g is throwNpe.
package f.y.d

object k {
    @JvmStatic
    fun g() {
        throw NullPointerException()
    }
}
