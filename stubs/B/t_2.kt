// Stand-in for content lambdas that R8 merged into B.t_2 (one class, told apart by kind): kind 4 is the content of Compose foundation's LazySaveableStateHolderProvider, handed its holder.
package B

import androidx.compose.runtime.Composer

class t_2(private val holder: Any?, private val content: b0.a_2, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            4 -> content.invoke(holder, composer, 0)
            else -> throw UnsupportedOperationException("content lambda $kind is not stood in")
        }
    }
}
