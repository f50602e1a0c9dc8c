// Stand-in for Compose runtime's MutableState under its machine name, as a field's type (mutableStateOf's T.g0_2 is one).
package T

import androidx.compose.runtime.MutableState

interface o0_2 : MutableState<Any?>
