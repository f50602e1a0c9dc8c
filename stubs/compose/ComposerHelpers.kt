// Stand-in for Compose runtime's helpers (updateChangedFlags) under the name compose that the Java files use: the runtime package's ones.
package compose

object ComposerHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ComposerHelpers.updateChangedFlags(flags)
}
