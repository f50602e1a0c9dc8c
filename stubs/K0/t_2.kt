// Stand-in for Compose UI's semantics property setters that R8 placed in K0.t_2: heading (d) and role (g).
package K0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role

object t_2 {
    /** The roles in the order of their values in Compose (Button is 0). */
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    /** heading() */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver) = receiver.heading()

    /** role = Role(value) */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = roles[value]
    }
}
