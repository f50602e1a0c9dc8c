package app.support

import app.network.ApiException
import app.network.NetworkUnavailableException
import app.network.StatusCode
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object AppHelpers {
    /** Two floats packed as Compose packs a Size or Offset (app/util3's packFloats), which R8 placed here too. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long = app.util3.packFloats(first, second)

    /**
     * Turns a failed server call into the app's error: a timeout into an [ApiException] with
     * [StatusCode.TIMEOUT], a host that can't be reached into a [NetworkUnavailableException].
     * Any other exception is returned as it is.
     */
    @JvmStatic
    fun mapConnectionError(e: Exception): Exception = when (e) {
        is HttpRequestTimeoutException, is ConnectTimeoutException, is SocketTimeoutException ->
            ApiException(StatusCode.TIMEOUT)
        is UnknownHostException, is ConnectException, is NoRouteToHostException -> NetworkUnavailableException()
        else -> e
    }

    /**
     * Like [mapConnectionError], for an exception that may hold the connection error as its
     * cause: the first one in the cause chain is mapped and returned, otherwise [e] itself.
     */
    @JvmStatic
    fun unwrapConnectionError(e: Exception): Exception =
        generateSequence<Throwable>(e) { it.cause?.takeIf { cause -> cause !== it } }
            .filterIsInstance<Exception>()
            .map { mapConnectionError(it) }
            .firstOrNull { it is ApiException || it is NetworkUnavailableException }
            ?: e

    /** A failed place look-up as the app's connection error, when one is in its cause chain. */
    @JvmStatic
    fun wrapConnectionError(e: Exception): Exception = unwrapConnectionError(e)

    /** Compose animation's AnimatedVisibility, which R8 placed here too, as its restart lambda (app/ui/alert/ActionButtonLambda) calls it. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun AnimatedVisibilityBlock(
        visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: action.ActionIconSpec, exit: action.ActionTextSpec, label: String,
        content: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>, composer: androidx.compose.runtime.Composer, changed: Int
    ) = androidx.compose.animation.AnimatedVisibility(
        visible, modifier ?: androidx.compose.ui.Modifier, enter as androidx.compose.animation.EnterTransition,
        exit as androidx.compose.animation.ExitTransition, label
    ) { content.invoke(this, composer, 0) }
}
