// Stand-in for Compose runtime's Composer.Empty under the name app.runtime.ComposerConstants that the files use.
package app.runtime

object ComposerConstants {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
