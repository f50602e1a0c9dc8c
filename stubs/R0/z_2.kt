// Stand-in for Compose UI's FontWeight under its machine name; FontWeight points at it.
package R0

class z_2(@JvmField val weight: Int) {
    override fun equals(other: Any?) = other is z_2 && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        @JvmField val Normal = z_2(400)
        @JvmField val Medium = z_2(500)
        @JvmField val SemiBold = z_2(600)
        @JvmField val Bold = z_2(700)
        /** Normal */
        @JvmField val s = Normal
        /** Bold */
        @JvmField val u = Bold
    }
}
