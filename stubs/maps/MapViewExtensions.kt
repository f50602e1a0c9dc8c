// Stand-in for Maps KTX's MapView.awaitMap under the package name maps: the map of the MapView stand-in, once getMapAsync hands it out.
package maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The view's map, once it is ready. */
suspend fun MapView.awaitMap(): GoogleMap = suspendCancellableCoroutine { continuation ->
    getMapAsync { continuation.resume(it) }
}
