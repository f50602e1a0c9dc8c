// Stand-in for Compose runtime's snapshot mutation policies under their machine name.
package T

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object h0_2 {
    /** StructuralEqualityPolicy */
    @JvmField
    val e: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
