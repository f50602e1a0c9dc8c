// Stand-in for Compose runtime's StaticProvidableCompositionLocal under its machine name.
package T

class j1_2<V>(defaultFactory: () -> V) : androidx.compose.runtime.StaticProvidableCompositionLocal<V>(defaultFactory)
