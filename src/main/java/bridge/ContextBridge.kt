package bridge

import android.content.Context
import common.AppContextHolder

/** Hands the application's context on to the view model that holds it; kind tells the holders apart. */
class ContextBridge(val source: Any, val kind: Int) {
    /** The context itself, or the one that an AppContextHolder holds. */
    val context: Context
        get() = if (source is AppContextHolder) source.context else source as Context
}
