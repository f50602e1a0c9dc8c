// Stand-in for kotlinx-coroutines' CoroutineScope under its machine name: the served CoroutineScope.
package V8

typealias J_2 = kotlinx.coroutines.CoroutineScope
