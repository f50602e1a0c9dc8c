// Stand-in for Compose foundation's OffsetProvider under its machine name.
package M

typealias k_2 = androidx.compose.foundation.text.selection.OffsetProvider
