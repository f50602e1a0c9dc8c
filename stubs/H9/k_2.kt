// Stand-in for ThreeTenBP's ZoneRulesInitializer under its machine name: a, whether the time-zone rules were initialized; b, the initializer registered to load them.
package H9

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

abstract class k_2 {
    companion object {
        @JvmField
        val a = AtomicBoolean()

        @JvmField
        val b = AtomicReference<k_2?>()
    }
}
