// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under the name that the files use.
package app.ui

class ModifierCompanion private constructor() {
    companion object {
        @JvmField
        val INSTANCE: app.ui.Modifier = androidx.compose.ui.Modifier
    }
}
