// Stand-in for Compose runtime's MutableState under the name app.runtime.MutableState that the files use.
package app.runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
