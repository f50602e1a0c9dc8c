// Stand-in for Compose runtime's DerivedSnapshotState under its machine name: a State whose value its calculation gives.
package T

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class J_2(calculation: () -> Any?) : State<Any?> by derivedStateOf(calculation)
