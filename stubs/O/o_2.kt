// Stand-in for Room's InvalidationTracker (room-runtime) under its machine name: counts the writes to its tables, so that queries that follow them run again.
package O

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class o_2(
    val database: u_2,
    val shadowTables: Map<String, String>,
    val viewTables: Map<String, Set<String>>,
    vararg val tableNames: String,
) {
    private val writes = MutableStateFlow(0)

    /** Grows by one after each write. */
    val changes: StateFlow<Int> get() = writes

    fun init(db: S.g_2) {}

    fun changed() {
        writes.value = writes.value + 1
    }
}
