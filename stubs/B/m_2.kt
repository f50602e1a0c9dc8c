// Stand-in for restart lambdas that R8 merged into B.m_2 (one class, told apart by kind): kind 2 composes Compose foundation's LazySaveableStateHolderProvider (app/util5's ProvideLocalAppTheme) again.
package B

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class m_2(private val changed: Int, private val kind: Int, private val content: b0.a_2) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> app.util5.ProvideLocalAppTheme(content, composer as T.r_2, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("restart lambda $kind is not stood in")
        }
    }
}
