// Stand-in for a Compose foundation state under its machine name, as app/galratra's StateResetAction reads it: p, the State of its position, and t, whether it is on.
package v

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

class m_2 {
    @JvmField
    val p: MutableState<Offset> = mutableStateOf(Offset.Zero)

    @JvmField
    var t: Boolean = false
}
