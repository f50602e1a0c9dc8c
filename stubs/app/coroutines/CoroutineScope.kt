// Stand-in name for kotlinx.coroutines.CoroutineScope, as the files import it.
package app.coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
