// Stand-in for Compose animation's spring under its machine name: its stiffness, visibility threshold and damping ratio, kept as data.
package v

object e_2 {
    /** spring(stiffness, visibilityThreshold, dampingRatio) */
    @JvmStatic
    fun h(stiffness: Float, visibilityThreshold: Any?, dampingRatio: Float): Spring = Spring(stiffness, visibilityThreshold, dampingRatio)

    data class Spring(val stiffness: Float, val visibilityThreshold: Any?, val dampingRatio: Float)
}
