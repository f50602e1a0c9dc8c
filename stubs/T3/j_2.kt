// Stand-in for the launched effect of app/util5's PriviNiaRoute under its machine name: app/rennezo's loadRenneZoEffect (the screen is logged, and each request to add a watch zone opens the manage-zone route at its centre, with no zone id).
package T3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class j_2(private val model: r_2, private val navController: b3.c_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.rennezo.loadRenneZoEffect(model, app.navigation.NavController(navController))
    }
}
