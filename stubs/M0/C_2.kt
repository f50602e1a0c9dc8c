// Stands in for the lambda that Compose UI's resolveSpanStyleDefaults passes to TextForegroundStyle.takeOrElse, under its machine name: the foreground of the default text colour.
package M0

object C_2 {
    /** The foreground of DefaultColor (black) */
    @JvmField val o: () -> X0.n_2 = { X0.n_2.from(androidx.compose.ui.graphics.Color(0xFF000000)) }
}
