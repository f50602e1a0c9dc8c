// Stand-in for Compose foundation's PaddingValues under its machine name.
package B

typealias p0_2 = androidx.compose.foundation.layout.PaddingValues
