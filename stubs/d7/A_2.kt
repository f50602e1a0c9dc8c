// Stand-in for maps-compose's MapClickListeners under its machine name: the listeners of a map, each in a State (indoor a, click b, long click c, loaded d, my-location button e, my location f, POI g).
package d7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class A_2 {
    @JvmField val a: MutableState<Any?> = mutableStateOf(null)
    @JvmField val b: MutableState<Any?> = mutableStateOf(null)
    @JvmField val c: MutableState<Any?> = mutableStateOf(null)
    @JvmField val d: MutableState<Any?> = mutableStateOf(null)
    @JvmField val e: MutableState<Any?> = mutableStateOf(null)
    @JvmField val f: MutableState<Any?> = mutableStateOf(null)
    @JvmField val g: MutableState<Any?> = mutableStateOf(null)
}
