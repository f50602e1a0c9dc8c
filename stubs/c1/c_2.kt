// Stand-in for the popup-content lambdas that R8 merged into c1.c_2; kind 1 composes the newest content that the State holds.
package c1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class c_2(private val content: State<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (content.value as Function2<Composer, Int, Any?>?)?.invoke(composer, 0)
            }
            else -> throw UnsupportedOperationException("popup content lambda $kind is not stood in")
        }
    }
}
