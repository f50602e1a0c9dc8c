// Stands in for androidx.room's MigrationContainer (room-runtime) under its machine name: the migrations by start version, then by end version.
package Z1

import java.util.TreeMap

class D_2 {
    @JvmField val a = LinkedHashMap<Int, TreeMap<Int, Any>>()
}
