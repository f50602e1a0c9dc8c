// Stand-in for androidx.privacysandbox.ads's MeasurementManager (an Android library not served here): the suspending calls that the facade makes.
package androidx.privacysandbox.ads.adservices.measurement

import android.net.Uri
import android.view.InputEvent

abstract class MeasurementManager {
    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerTrigger(trigger: Uri)
}
