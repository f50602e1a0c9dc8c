// Stand-in for maps-compose's map updater state under its machine name: what the map shows, each in a State (merge a, description b, camera c, padding d, location source e, properties f, UI settings g, colour scheme h).
package d7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class g0_2(
    mergeDescendants: Boolean, contentDescription: String?, cameraPositionState: h_2?, contentPadding: B.p0_2?,
    mapProperties: W_2?, mapUiSettings: c0_2?, mapColorScheme: Int?
) {
    @JvmField val a: MutableState<Any?> = mutableStateOf(mergeDescendants)
    @JvmField val b: MutableState<Any?> = mutableStateOf(contentDescription)
    @JvmField val c: MutableState<Any?> = mutableStateOf(cameraPositionState)
    @JvmField val d: MutableState<Any?> = mutableStateOf(contentPadding)
    @JvmField val e: MutableState<Any?> = mutableStateOf(null)
    @JvmField val f: MutableState<Any?> = mutableStateOf(mapProperties)
    @JvmField val g: MutableState<Any?> = mutableStateOf(mapUiSettings)
    @JvmField val h: MutableState<Any?> = mutableStateOf(mapColorScheme)
}
