// Stand-in for Compose foundation's Arrangement.Horizontal under its machine name.
package B

typealias f_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
