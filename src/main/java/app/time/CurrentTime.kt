package app.time

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableLongState

/** Moves [currentTime] on a minute later, so that "updated ... ago" texts follow the clock; disposing stops it. */
fun refreshCurrentTime(currentTime: MutableLongState): DisposableEffectResult {
    val handler = Handler(Looper.getMainLooper())
    val tick = Runnable { currentTime.value = System.currentTimeMillis() }
    handler.postDelayed(tick, 60_000L)
    return object : DisposableEffectResult {
        override fun dispose() = handler.removeCallbacks(tick)
    }
}
