// Stand-in for the lambdas that R8 merged into A3.f_2; kind 21 runs the click that it wraps.
package A3

class f_2(private val kind: Int, private val block: Function0<*>?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            21 -> block?.invoke()
            else -> throw UnsupportedOperationException("lambda $kind is not stood in")
        }
    }
}
