// Stand-in for Compose foundation's pager snap-layout provider under its machine name: the pager state, the layout direction and the positional threshold, kept as data.
package E

class q_2(@JvmField val state: e_2, @JvmField val layoutDirection: androidx.compose.ui.unit.LayoutDirection, @JvmField val snapPositionalThreshold: Float)
