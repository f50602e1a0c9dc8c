// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its machine name: the LocalViewModelStoreOwner stand-in (a navigation entry, else the composing context when it keeps view models).
package O1

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object b_2 {
    /** LocalViewModelStoreOwner.current */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = composer.consume(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner)
}
