// Stand-in for lambdas that R8 merged into A1.x_2 (one class, told apart by kind): kind 6 makes Compose foundation's LazySaveableStateHolder over the parent registry.
package A1

class x_2(private val registry: c0.j_2?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        6 -> D.c0_2(registry)
        else -> throw UnsupportedOperationException("lambda $kind is not stood in")
    }
}
