// Stand-in for Compose runtime's Composer.Empty under the name runtime.ComposerEmpty that the Java files use.
package runtime

object ComposerEmpty {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
