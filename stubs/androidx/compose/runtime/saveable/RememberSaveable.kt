// Stand-in for Compose's rememberSaveable: remembers the value by position, as remember does (no saved instance state is kept here).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.remember

fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = remember(*inputs, calculation = init)
