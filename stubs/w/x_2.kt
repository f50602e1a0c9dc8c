// Stand-in for Compose foundation's BorderStroke under its machine name: the BorderStroke stand-in.
package w

typealias x_2 = androidx.compose.foundation.BorderStroke
