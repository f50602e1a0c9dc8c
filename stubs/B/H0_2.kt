// Stand-in for disposal lambdas that R8 merged into B.H0_2 (one class, told apart by kind): kind 14 is a lifecycle effect's onDispose, which takes the observer off the lifecycle.
package B

import androidx.compose.runtime.DisposableEffectResult

class H0_2(private val kind: Int, private val a: Any?, private val b: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 14) (a as androidx.lifecycle.Lifecycle).removeObserver(b as androidx.lifecycle.LifecycleObserver)
    }
}
