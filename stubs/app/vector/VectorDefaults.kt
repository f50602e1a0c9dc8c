// Stand-in for Compose UI's vector defaults under the name that the files use: EmptyPath, the empty list of path nodes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.vector

object VectorDefaults {
    @JvmField
    val EMPTY_PATH: EmptyList = vector.VectorDefaults.empty
}
