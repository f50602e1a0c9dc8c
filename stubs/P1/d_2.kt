// Stand-in for androidx lifecycle's ViewModelProviders under its machine name: the key under which the view model's key goes into its creation extras.
package P1

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

object d_2 {
    /** VIEW_MODEL_KEY */
    @JvmField
    val a: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY
}
