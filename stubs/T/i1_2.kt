// Stand-in for Compose runtime's State under its machine name.
package T

typealias i1_2<T> = androidx.compose.runtime.State<T>
