// Stand-in for ThreeTenABP's AndroidThreeTen under its machine name: a, whether its time-zone rules initializer was registered in this process.
package e7

import java.util.concurrent.atomic.AtomicBoolean

object a_2 {
    @JvmField
    val a = AtomicBoolean()
}
