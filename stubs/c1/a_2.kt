// Stand-in for the popup effect lambdas that R8 merged into c1.a_2; kind 0 shows the popup and takes it away when it leaves the composition.
package c1

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class a_2(private val popupLayout: r_2, private val kind: Int) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            popupLayout.show()
            scope.onDispose { popupLayout.dismiss() }
        }
        else -> throw UnsupportedOperationException("popup effect lambda $kind is not stood in")
    }
}
