// Stand-in for androidx lifecycle's ViewModelProvider.OnRequeryFactory under its machine name, on the served one.
package L1

import androidx.lifecycle.ViewModelProvider

open class i0_2 : ViewModelProvider.OnRequeryFactory() {
    /** onRequery */
    fun a(viewModel: e0_2) = onRequery(viewModel)
}
