// Stand-in for Compose UI's popup-id lambda under its machine name: a new random id (p).
package c1

import java.util.UUID

object d_2 {
    @JvmField
    val p: Function0<UUID> = { UUID.randomUUID() }
}
