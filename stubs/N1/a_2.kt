// Stand-in for androidx lifecycle's CreationExtras.Empty holder under its machine name.
package N1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    /** CreationExtras.Empty */
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
