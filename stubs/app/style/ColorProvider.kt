// Stand-in for Compose UI's TextAlign under the name that the files use.
package app.style

typealias ColorProvider = androidx.compose.ui.text.style.TextAlign
