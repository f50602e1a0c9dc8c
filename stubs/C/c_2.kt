// Stand-in for Compose foundation's lazy-list interval bounds holder under its machine name: two indices (a, b) as states.
package C

import androidx.compose.runtime.MutableIntState

class c_2 {
    @JvmField
    var a: MutableIntState? = null

    @JvmField
    var b: MutableIntState? = null
}
