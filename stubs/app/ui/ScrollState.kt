// Stand-in for Compose foundation's ScrollState under the names that the files use.
package app.ui

typealias ScrollState = androidx.compose.foundation.ScrollState

typealias F0_2 = androidx.compose.foundation.ScrollState
