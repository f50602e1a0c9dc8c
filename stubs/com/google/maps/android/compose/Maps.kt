// Stand-in for maps-compose: the map holds its camera (kept with its navigation entry), markers, shapes and click callbacks as data and draws nothing; a marker is a view with its title and its data.
package com.google.maps.android.compose

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.applyModifier
import androidx.compose.ui.platform.emitLayout
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class MapsComposeExperimentalApi

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class GoogleMapComposable

typealias CameraPositionState = app.maps.MapCameraState

/** Saveable, as in maps-compose: in a navigation entry it is kept while the entry is on the back stack, so the map comes back where it was left. */
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState {
    val saved = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.saved
    val key = currentComposer.compoundKeyHash
    return remember { saved?.get(key) as? CameraPositionState ?: CameraPositionState().apply(init).also { saved?.put(key, it) } }
}

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) : camera.CameraUpdate {
    private val state = mutableStateOf(position)
    var position: LatLng
        get() = state.value
        set(value) { state.value = value }
}

enum class MapType { NONE, NORMAL, SATELLITE, TERRAIN, HYBRID }

data class MapProperties(
    val isMyLocationEnabled: Boolean = false,
    val mapType: MapType = MapType.NORMAL
)

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true
)

/** What one map holds: its camera, the markers and shapes that its content put on it, and what a click or a long-press at a point calls. */
class MapContents(
    val cameraPositionState: CameraPositionState, val properties: MapProperties, val uiSettings: MapUiSettings,
    val onMapClick: ((LatLng) -> Unit)?, val onMapLongClick: ((LatLng) -> Unit)?
) {
    val markers = ArrayList<MarkerData>()
    val circles = ArrayList<CircleData>()
    val polygons = ArrayList<PolygonData>()
}

data class MarkerData(val position: LatLng, val title: String?, val snippet: String?)
data class CircleData(val center: LatLng, val radius: Double)
data class PolygonData(val points: List<LatLng>, val fillColor: Long = 0L, val onClick: (com.google.android.gms.maps.model.Polygon) -> Unit = {})

private var currentMap: MapContents? = null

fun GoogleMap(
    modifier: Modifier = Modifier,
    mergeDescendants: Boolean = false,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    contentDescription: String? = null,
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    content: (() -> Unit)? = null
) {
    val contents = MapContents(cameraPositionState, properties, uiSettings, onMapClick, onMapLongClick)
    val view = emitLayout(true, modifier) {
        val previous = currentMap
        currentMap = contents
        try { content?.invoke() } finally { currentMap = previous }
    }
    view.tag = contents
    view.contentDescription = contentDescription
}

fun Marker(
    state: MarkerState = remember { MarkerState() },
    title: String? = null,
    snippet: String? = null,
    onClick: (com.google.android.gms.maps.model.Marker) -> Boolean = { false }
) {
    val data = MarkerData(state.position, title, snippet)
    currentMap?.markers?.add(data)
    val composer = currentComposer
    val view = View(composer.context)
    view.contentDescription = title
    view.tag = data
    view.isClickable = true
    view.setOnClickListener { onClick(com.google.android.gms.maps.model.Marker(data.position, title, snippet)) }
    composer.addView(view)
}

fun Circle(center: LatLng, radius: Double = 0.0, fillColor: Long = 0L, strokeColor: Long = 0L, strokeWidth: Float = 10f) {
    currentMap?.circles?.add(CircleData(center, radius))
}

/** A shape on the map: kept with its fill and its click handler; nothing is drawn. */
fun Polygon(
    points: List<LatLng>,
    fillColor: Long = 0L,
    strokeColor: Long = 0L,
    strokeWidth: Float = 10f,
    clickable: Boolean = false,
    tag: Any? = null,
    onClick: (com.google.android.gms.maps.model.Polygon) -> Unit = {}
) {
    currentMap?.polygons?.add(PolygonData(points, fillColor, onClick))
}
