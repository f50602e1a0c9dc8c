// Stand-in for androidx lifecycle's CreationExtras under its machine name: the served CreationExtras, its map readable as a.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N1

import androidx.lifecycle.viewmodel.CreationExtras

abstract class b_2 : CreationExtras() {
    /** The extras by key. */
    val a: MutableMap<CreationExtras.Key<*>, Any?> get() = (this as CreationExtras).map
}
