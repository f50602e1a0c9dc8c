// Stand-in for the launched effect of app/util5's SearchRoute under its machine name: each dismissal of the place search goes back, leaving the chosen place for the screen before (search.CollectFlowLambda).
package R3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class h_2(private val model: r_2, private val navController: b3.c_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        search.CollectFlowLambda(model, navController)()
    }
}
