// Stand-in for Compose runtime's Composer.Empty under the name that the Java files use.
package compose

object ComposerEmpty {
    @JvmField
    val instance: Any = androidx.compose.runtime.Composer.Empty
}
