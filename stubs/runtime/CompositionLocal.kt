// Stand-in for Compose runtime's ProvidableCompositionLocal under the name runtime.CompositionLocal that the Java files use.
package runtime

open class CompositionLocal<T>(defaultFactory: () -> T) : androidx.compose.runtime.ProvidableCompositionLocal<T>(defaultFactory)
