// Stand-in for Compose runtime's MutableState under the name that the files use.
package runtime

typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
