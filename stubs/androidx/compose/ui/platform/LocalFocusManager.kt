// Stand-in for Compose UI's LocalFocusManager: a focus manager that counts clears (there is no focus system here).
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.CountingFocusManager
import androidx.compose.ui.focus.FocusManager

val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf { CountingFocusManager() }
