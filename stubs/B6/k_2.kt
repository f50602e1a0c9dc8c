// Stand-in for lambdas that R8 merged into B6.k_2 (one class, told apart by kind): kind 28 is the schedule callback of Firebase Messaging's delivery metrics, which looks at no outcome.
package B6

class k_2(private val kind: Int) {
    /** onSchedule(error) */
    fun a(error: Exception?) {
        when (kind) {
            28 -> Unit
            else -> throw UnsupportedOperationException("lambda $kind is not stood in")
        }
    }
}
