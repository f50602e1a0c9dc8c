// Stands in for functions of several libraries that R8 placed in android.support.v4.media.session.a_2: room-runtime's getLastChangedRowCount (D), an icon composable (b), painterResource (G), lifecycle-viewmodel-compose's viewModel (Z) and collectAsStateWithLifecycle (p); and three of the app's own composables (d, e, h: a message screen, the refresh bar, a bordered button) and the app's notification message (F); Compose text's TextPaint.setAlpha (T).
package android.support.v4.media.session

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.emitIcon
import androidx.sqlite.SQLiteConnection
import androidx.lifecycle.compose.collectAsStateWithLifecycle

object a_2 {
    /** The number of rows that the last statement on this connection changed. */
    @JvmStatic
    fun D(connection: SQLiteConnection): Int =
        connection.prepare("SELECT changes()").use { statement ->
            statement.step()
            statement.getLong(0).toInt()
        }

    /** An icon of the given size (dp): a view with its description; the tint and the last flag are not drawn here. */
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, size: Int, autoMirror: Boolean) {
        emitIcon(contentDescription, (modifier ?: Modifier).size(size.toFloat()), icon = painter)
    }

    /** The same icon of a vector, as its restart lambda calls it (composer passed by hand). */
    @JvmStatic
    fun b(
        imageVector: app.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, size: Float, autoMirror: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        emitIcon(contentDescription, (modifier ?: Modifier).size(size), composer, imageVector)
    }

    // ---- painterResource, which R8 placed here too
    /** painterResource(id) */
    @JvmStatic
    fun G(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): Painter = androidx.compose.ui.res.painterResource(id)

    // ---- lifecycle-viewmodel-compose and lifecycle-runtime-compose functions that R8 placed here too, which app/util5 calls
    /** viewModel(modelClass, owner, factory, extras): the view model of that class in the owner's store, made by the factory given, else the owner's default one (the app's DI for its view models) */
    @JvmStatic
    fun Z(
        modelClass: Class<*>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: androidx.compose.runtime.Composer
    ): androidx.lifecycle.ViewModel {
        val provider = androidx.lifecycle.ViewModelProvider.create(
            owner.viewModelStore, factory ?: (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: androidx.lifecycle.ViewModelProvider.NewInstanceFactory(), extras
        )
        @Suppress("UNCHECKED_CAST")
        return provider[(modelClass as Class<androidx.lifecycle.ViewModel>).kotlin]
    }

    /** StateFlow.collectAsStateWithLifecycle() */
    @JvmStatic
    fun p(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<Any?> {
        @Suppress("UNCHECKED_CAST")
        return (flow as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsStateWithLifecycle()
    }

    // ---- two of the app's own composables that R8 placed here too, which app/ixvador/HostScreenKt calls
    /** A screen of a title and a message (string resources) with its update button: the host's force-upgrade screen. */
    @JvmStatic
    fun d(modifier: Modifier?, title: Int, message: Int, onUpdate: () -> Unit) =
        app.message.ErrorMessageScreen(modifier ?: Modifier, title, message, au.gov.sa.safecom.calmero.R.string.force_upgrade_button, onUpdate)

    /** The list's refresh bar: when the feed was last updated, and a tap refreshes it (the app's RefreshDataBar). */
    @JvmStatic
    fun e(lastUpdated: Long, modifier: Modifier, onRefresh: () -> Unit) = app.ui.common.RefreshDataBar(lastUpdated, onRefresh, modifier)

    // ---- what app/text/BrushSpan calls
    /** TextPaint.setAlpha(alpha): the paint's alpha from a fraction; NaN leaves it as it is. */
    @JvmStatic
    fun T(paint: android.text.TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
    }

    /** A button in its colours with a border around its content (surface.ThemedSurface), as its restart lambda (app/ui/alert/DispatchLambda, kind 1) calls it. */
    @JvmStatic
    fun h(
        content: b0.a_2, modifier: f0.o_2, colors: material.ButtonColors, border: app.ui.ActionHandler, onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = surface.ThemedSurface(content, modifier, colors, border, onClick, composer, changed)

    /** A generic notification's message (title, body, link) over the current screen: the app's showNotificationMessage, as the map's event handler calls it. */
    @JvmStatic
    fun F(navController: app.navigation.AppNavController, title: String?, body: String?, url: String?) =
        app.ixvador.showNotificationMessage(navController, title, body, url)
}
