// Stand-in for Compose runtime's CompositionContext under its machine name.
package T

typealias p = androidx.compose.runtime.CompositionContext
