// Stand-in for Compose runtime's ParcelableSnapshotMutableState under its machine name: a MutableState with its policy.
package T

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.SnapshotMutationPolicy

open class g0_2(value: Any?, policy: SnapshotMutationPolicy<Any?>) : SnapshotMutableStateImpl<Any?>(value, policy), o0_2 {
    // ---- what app/ui/callbacks/DialSuspendLambda names: the value's setter called by its name
    /** setValue */
    @JvmName("setValueByName")
    fun setValue(value: Any?) {
        this.value = value
    }
}
