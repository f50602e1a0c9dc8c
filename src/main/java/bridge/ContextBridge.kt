package bridge

import common.AppContextHolder

/** Hands the application's context (or its holder) to the view model that holds it; kind tells the bridges apart. */
class ContextBridge(val delegate: Any, val kind: Int) {
    /** The context holder that this bridge wraps. */
    val localDataSource: AppContextHolder
        get() = delegate as AppContextHolder
}
