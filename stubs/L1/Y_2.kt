// Stand-in for androidx lifecycle's ViewModel extensions under their machine name: j is viewModelScope (the served one).
package L1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object Y_2 {
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
