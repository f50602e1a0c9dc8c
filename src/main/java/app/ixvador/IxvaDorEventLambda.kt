package app.ixvador

import kotlin.NoWhenBranchMatchedException

import app.hostactivity.MainActivityViewModel
import T.g0_2

/**
 * invoke never returns normally; every input, null or not, ends in an exception.
 */
internal class IxvaDorEventLambda(
    private val repository: MainActivityViewModel,
    private val navigator: g0_2,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // No event is handled here: null matches no branch and any other value fails the cast.
        if (event == null) {
            throw NoWhenBranchMatchedException()
        }
        throw ClassCastException()
    }
}
