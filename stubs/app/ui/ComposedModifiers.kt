// Stand-in for Compose UI's materializeModifier under the name app.ui.ComposedModifiers that the text-field files use: the machine-named one (f0.a_2.d).
package app.ui

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) = f0.a_2.d(composer, modifier)
}
