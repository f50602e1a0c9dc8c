// Stands in for the class name app.ui.util2.ComposeHelpers that AlertDetailsLambda calls Material's surface through (a box over its background, border and elevation: a box layout around its content; shape, colour, border and elevation are not drawn) and ActionContentLambda maps-compose's MarkerComposable (app/ui/util2's ComposeViewMarker, which it hands on to).
package app.ui.util2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLayout

object ComposeHelpers {
    @JvmStatic
    fun BoxWithBackground(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Long, border: app.ui.ActionHandler?, elevation: Float,
        content: Function3<BoxScope, Composer, Int, Any?>, composer: Composer, changed: Int
    ) {
        emitLayout(true, modifier, composer) { content.invoke(BoxScope.Instance, composer, 0) }
    }

    /**
     * maps-compose's MarkerComposable (app/ui/util2's ComposeViewMarker) as app/ui/alert/ActionContentLambda calls it: Offsets
     * packed in Longs, the callbacks as functions, and a mask of the arguments that take their defaults (bit n: argument n).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun marker(
        keys: Array<Any>, state: camera.CameraUpdate, contentDescription: String?, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean,
        infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?, visible: Boolean, zIndex: Float,
        onClick: Function1<*, *>?, onInfoWindowClick: Function1<*, *>?, onInfoWindowClose: Function1<*, *>?, onInfoWindowLongClick: Function1<*, *>?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        fun given(n: Int) = defaults and (1 shl n) == 0
        app.ui.util2.ComposeViewMarker(
            *keys,
            state = state as com.google.maps.android.compose.MarkerState,
            contentDescription = if (given(2)) contentDescription else "",
            alpha = if (given(3)) alpha else 1.0f,
            anchor = if (given(4)) androidx.compose.ui.geometry.Offset(anchor) else androidx.compose.ui.geometry.Offset(0.5f, 1.0f),
            draggable = given(5) && draggable,
            flat = given(6) && flat,
            infoWindowAnchor = if (given(7)) androidx.compose.ui.geometry.Offset(infoWindowAnchor) else androidx.compose.ui.geometry.Offset(0.5f, 0.0f),
            rotation = if (given(8)) rotation else 0.0f,
            snippet = if (given(9)) snippet else null,
            tag = if (given(10)) tag else null,
            title = if (given(11)) title else null,
            visible = if (given(12)) visible else true,
            zIndex = if (given(13)) zIndex else 0.0f,
            onClick = if (given(14) && onClick != null) onClick as (com.google.android.gms.maps.model.Marker) -> Boolean else { _ -> false },
            onInfoWindowClick = if (given(15) && onInfoWindowClick != null) onInfoWindowClick as (com.google.android.gms.maps.model.Marker) -> Unit else { _ -> },
            onInfoWindowClose = if (given(16) && onInfoWindowClose != null) onInfoWindowClose as (com.google.android.gms.maps.model.Marker) -> Unit else { _ -> },
            onInfoWindowLongClick = if (given(17) && onInfoWindowLongClick != null) onInfoWindowLongClick as (com.google.android.gms.maps.model.Marker) -> Unit else { _ -> }
        ) { content.invoke(composer, 0) }
    }
}
