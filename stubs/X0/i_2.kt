// Stands in for Compose UI's TextAlign under its machine name; TextAlign holds it.
package X0

typealias i_2 = androidx.compose.ui.text.style.TextAlign
