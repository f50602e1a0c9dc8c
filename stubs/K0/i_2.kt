// Compose UI's SemanticsPropertyReceiver under its machine name: the Compose stand-in's receiver.
package K0

typealias i_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
