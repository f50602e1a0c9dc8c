// Stand-in for Compose UI's ImeAction (a value class over its int) under the name app.navigation2.OverlayRequest that app/ime gives it.
package app.navigation2

@JvmInline
value class OverlayRequest(val value: Int)
