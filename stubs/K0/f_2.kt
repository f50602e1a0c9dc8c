// Stand-in for Compose UI's Role under its machine name.
package K0

typealias f_2 = androidx.compose.ui.semantics.Role
