// Stand-in for the content lambdas that R8 merged into F3.B_2; kind 3 shows its label as Text.
package F3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitText

class B_2(private val label: String?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            3 -> emitText(label ?: "", Modifier, composer)
            else -> throw UnsupportedOperationException("content lambda $kind is not stood in")
        }
    }
}
