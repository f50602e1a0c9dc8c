// Stand-in for androidx lifecycle's ViewModel under its machine name: the served ViewModel, with its clear under the Android build's name.
package L1

import androidx.lifecycle.ViewModelStore

abstract class e0_2 : androidx.lifecycle.ViewModel() {
    /** ViewModel.clear() (internal to the library): closes the view model's closeables and calls onCleared, through the served ViewModelStore.clear. */
    fun `clear$lifecycle_viewmodel_release`() {
        val store = ViewModelStore()
        store.put("", this)
        store.clear()
    }
}
