// Stand-in for Compose foundation's Arrangement.Vertical under its machine name.
package B

typealias i_2 = androidx.compose.foundation.layout.Arrangement.Vertical
