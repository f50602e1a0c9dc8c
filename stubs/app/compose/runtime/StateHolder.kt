// Stand-in for Compose runtime's MutableState under the name app.compose.runtime.StateHolder: the machine-named T.u0_2.
package app.compose.runtime

typealias StateHolder = T.u0_2<Any?>
