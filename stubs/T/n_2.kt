// Stand-in for Compose runtime's Composer.Companion under its machine name.
package T

object n_2 {
    /** Composer.Empty */
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
