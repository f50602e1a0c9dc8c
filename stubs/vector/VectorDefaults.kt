// Stand-in for Compose UI's vector defaults under the name that the Java files use: EmptyPath, the empty list of path nodes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package vector

object VectorDefaults {
    @JvmField
    val empty: EmptyList = EmptyList
}
