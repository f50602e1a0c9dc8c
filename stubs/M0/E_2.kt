// Stand-in for Compose UI's TextInclusionStrategy under its machine name, on the framework's Layout.TextInclusionStrategy.
package M0

import android.text.Layout

class E_2 private constructor(@JvmField val strategy: Layout.TextInclusionStrategy) {
    companion object {
        /** ContainsCenter */
        @JvmField
        val b = E_2(Layout.INCLUSION_STRATEGY_CONTAINS_CENTER)
    }
}
