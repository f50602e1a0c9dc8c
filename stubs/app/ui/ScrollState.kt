// Stand-in for Compose foundation's ScrollState under its machine name.
package app.ui

typealias F0_2 = androidx.compose.foundation.ScrollState
