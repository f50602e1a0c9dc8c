// Stand-in for Compose foundation's PaddingValuesImpl under its machine name: the PaddingValues stand-in.
package B

typealias q0_2 = androidx.compose.foundation.layout.PaddingValues
