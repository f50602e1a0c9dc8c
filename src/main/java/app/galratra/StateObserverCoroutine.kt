/*
 * Collects the State's Offset as a snapshot flow into a kind-0 ObdeVanCollector. That collector
 * snaps the Animatable or animates it in the given scope.
 */
package app.galratra

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class StateObserverCoroutine(
    private val state: State<*>,
    private val animatable: Animatable<Offset, AnimationVector2D>
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        val s = snapshotFlow(StateValueGetter(state, 0))
        val c = ObdeVanCollector(0, animatable, scope)
        // Suspends until the caller is cancelled, since a snapshot flow never completes.
        s.collect(c)
    }
}
