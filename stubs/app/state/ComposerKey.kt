// Stand-in for Compose runtime's structuralEqualityPolicy under the name that the files use.
package app.state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ComposerKey {
    @JvmField
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
