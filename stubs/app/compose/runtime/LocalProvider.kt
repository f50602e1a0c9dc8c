// Stand-in for Compose runtime's ProvidableCompositionLocal and StaticProvidableCompositionLocal under the names app.compose.runtime.LocalProvider and StaticLocalProvider.
package app.compose.runtime

typealias LocalProvider<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>

typealias StaticLocalProvider<T> = androidx.compose.runtime.StaticProvidableCompositionLocal<T>
