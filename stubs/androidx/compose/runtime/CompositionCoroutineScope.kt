// Stand-in for Compose runtime's createCompositionCoroutineScope under its real name: the one that T.O makes (a scope under the composition's effect context).
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

fun createCompositionCoroutineScope(coroutineContext: CoroutineContext, composer: Composer): CoroutineScope =
    T.O.g(coroutineContext, composer)
