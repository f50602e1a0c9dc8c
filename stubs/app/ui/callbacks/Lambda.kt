// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name app.ui.callbacks.Lambda, as the one-argument function that its callers pass on and invoke.
package app.ui.callbacks

typealias Lambda = (Any?) -> Unit
