// Kotlin's Function1 under the name that ChangeListenerAdapter gives the function that it wraps (a SAM adapter's delegate).
package app.calmero.lambdas

typealias ScreenCallbacks = (Any?) -> Any?
