// Stand-in for maps-compose's MapEffect (its block runs once per key with a GoogleMap stand-in of its own) and MarkerComposable (app/ui/util2's ComposeViewMarker, which it hands on to).
package com.google.maps.android.compose

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope

@MapsComposeExperimentalApi
fun MapEffect(key1: Any?, block: suspend CoroutineScope.(GoogleMap) -> Unit) {
    val map = remember { GoogleMap() }
    LaunchedEffect(key1) { block(map) }
}

fun MarkerComposable(vararg keys: Any, state: MarkerState = MarkerState(), title: String? = null, content: () -> Unit) =
    app.ui.util2.ComposeViewMarker(*keys, state = state, title = title, content = content)
