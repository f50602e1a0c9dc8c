// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the owner provided nearest above (a navigation entry), else the composing context when it keeps view models.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> =
    staticCompositionLocalOf { currentComposer.context as? ViewModelStoreOwner }
