// Stand-in for Compose UI's TextStyle under the name app.interop.TextStyle that the Kotlin files use.
package app.interop

typealias TextStyle = androidx.compose.ui.text.TextStyle
