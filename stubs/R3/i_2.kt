// Stand-in for the launched effect of app/util5's SearchContent under its machine name: it asks for the focus of the search field once.
package R3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class i_2(private val focusRequester: k0.o_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
