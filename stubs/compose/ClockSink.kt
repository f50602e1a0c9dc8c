// Stand-in for Compose runtime's ParcelableSnapshotMutableLongState under the name compose.ClockSink that the Java files use: a MutableLongState whose setLongValue they call onTick.
package compose

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.structuralEqualityPolicy

open class ClockSink(value: Long) : MutableLongState {
    private val state = SnapshotMutableStateImpl(value, structuralEqualityPolicy())

    override var longValue: Long
        get() = state.value
        set(value) {
            state.value = value
        }

    override fun component1(): Long = longValue
    override fun component2(): (Long) -> Unit = { longValue = it }

    /** setLongValue */
    fun onTick(value: Long) {
        longValue = value
    }
}
