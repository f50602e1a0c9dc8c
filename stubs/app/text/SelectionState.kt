// Stand-in for Compose UI's TextFieldValue under the name app.text.SelectionState that the search files use.
package app.text

typealias SelectionState = androidx.compose.ui.text.input.TextFieldValue
